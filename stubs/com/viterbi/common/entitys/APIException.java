// Stand-in for the maker's base library (not served): error handed to request callbacks.
package com.viterbi.common.entitys;

public class APIException extends RuntimeException {

    public APIException(String message) {
        super(message);
    }
}
