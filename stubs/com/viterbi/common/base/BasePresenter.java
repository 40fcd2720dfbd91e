// Stand-in for the maker's base library (not served): marker interface of presenters.
package com.viterbi.common.base;

public interface BasePresenter {
}
