/*
 * Detail screen for one info item received through the intent. Its title and desc fill the header,
 * and its content blocks fill a non-scrolling vertical list drawn by DBContentAdapter. Tapping an
 * image block opens it in an image dialog. start puts the item under the "knowledge" extra that
 * initView reads back. bindEvent needs the adapter that initView builds.
 */
package com.prilania.fight.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivityDetailsContentBinding;
import com.prilania.fight.entitys.ContentEntity;
import com.prilania.fight.entitys.InfoEntity;
import com.prilania.fight.ui.adapter.DBContentAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description 知识详情
 */


public class ContentDetailsActivity extends WrapperBaseActivity<ActivityDetailsContentBinding, BasePresenter> {


    /**
     * Adapter bound to listAda; clicks are resolved against listAda positions.
     */
    private DBContentAdapter adapter;
    private List<ContentEntity> listAda;
    /**
     * The builder is kept so bindEvent can set each tapped image URL on it before showing the
     * dialog created from it once in initView.
     */
    private ImageExhibitionDialog.Builder imageBuilder;
    private ImageExhibitionDialog imageDialog;


    /**
     * The info item travels as a Serializable extra under "knowledge", the same key initView
     * reads.
     */
    public static void start(Context context, InfoEntity info) {
        Intent starter = new Intent(context, ContentDetailsActivity.class);
        starter.putExtra("knowledge", info);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details_content);
    }

    @Override
    public void initView() {
        imageBuilder = new ImageExhibitionDialog.Builder(mContext);
        imageDialog = imageBuilder.create();

        // The screen must be opened through start, since a missing extra leaves this null and the
        // next lines dereference it.
        InfoEntity intentKnowledge = (InfoEntity) getIntent().getSerializableExtra("knowledge");


        initToolBar(intentKnowledge.getTitle());
        getToolBar().setBackground(null);

        binding.tvTitleName.setText(intentKnowledge.getTitle());
        binding.tvTime.setText(intentKnowledge.getDesc());


        listAda = new ArrayList<>();
        // Vertical scrolling is turned off on the list itself, so it never scrolls its rows
        // independently.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new DBContentAdapter(mContext, listAda, R.layout.item_details_content);
        binding.recycler.setAdapter(adapter);
        // Runs after the adapter is attached, so the loaded blocks have somewhere to go.
        show(intentKnowledge);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }


    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Only type "2" blocks, the ones DBContentAdapter draws as images, open the
                // dialog. Taps on text blocks do nothing.
                if ("2".equals(listAda.get(position).getType())) {
                    imageBuilder.setImageUrl(listAda.get(position).getCt());
                    imageDialog.show();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }



    /**
     * Emits the item's content list once on an io thread and hands it to the main thread. There
     * the loading dialog is closed and the adapter refilled.
     */
    private void show(InfoEntity intentKnowledge) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ContentEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContentEntity>> emitter) throws Exception {
                emitter.onNext(intentKnowledge.getContent());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContentEntity>>() {
                    @Override
                    public void accept(List<ContentEntity> contents) throws Exception {
                        hideLoadingDialog();
                        // listAda is refreshed as well, so the click handler's position lookups
                        // match the rows the adapter shows.
                        listAda.clear();
                        listAda.addAll(contents);
                        adapter.addAllAndClear(listAda);
                    }
                });
    }
}
