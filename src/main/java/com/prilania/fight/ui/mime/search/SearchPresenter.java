/*
 * Runs a search query against the local database off the main thread and hands the result back to
 * the search view. The DAO is fetched once in the constructor. Each searchList call shows the
 * loading dialog and queries on an IO thread. On the main thread it then either delivers the list
 * or, on error, hides the loading dialog.
 */
package com.prilania.fight.ui.mime.search;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.fight.dao.DatabaseManager;
import com.prilania.fight.dao.InfoDao;
import com.prilania.fight.entitys.InfoEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SearchPresenter extends BaseCommonPresenter<SearchContract.View>  implements SearchContract.Presenter {

    private InfoDao dao;
    public SearchPresenter(SearchContract.View view, Context context) {
        super(view);
        dao = DatabaseManager.getInstance(context).getInfo();
    }

    @Override
    public void searchList(String key) {
        if (view != null) {
            view.showLoadingDialog();
        }
        // just(1) only starts the chain: the emitted 1 is ignored and map runs the DAO query, so
        // subscribeOn moves the query itself onto the IO scheduler.
        Observable.just(1).map(new Function<Integer, List<InfoEntity>>() {
            @Override
            public List<InfoEntity> apply(Integer integer) throws Exception {
                return dao.querySearch(key);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<InfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<InfoEntity> entitys) {
                        // The view hides the loading dialog inside showList, so success needs no
                        // separate hide here.
                        if (view != null) {
                            view.showList(entitys);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure ends the chain without a result, so the view keeps its
                        // previous list and only the dialog is removed.
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
