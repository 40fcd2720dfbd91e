/*
 * Shows a vertical list of videos parsed from the bundled video.json asset, plus a title line that
 * names one of them at random; tapping a row or the title opens the player. initView sets up the
 * list with an empty adapter and calls show. show parses the asset on an IO thread, then on the
 * main thread fills both the adapter and the listAda copy and makes the first random title pick.
 * onResume re-picks the title from listAda each time the screen returns, and a title click plays
 * whatever videoTitle holds at that moment. Both kinds of tap pass the VideoEntity under the key
 * "video" once the event manager's callback fires.
 */
package com.prilania.fight.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.databinding.FraMainTwoBinding;
import com.prilania.fight.entitys.VideoEntity;
import com.prilania.fight.ui.adapter.VideoAdapter;
import com.prilania.fight.ui.mime.play.VideoPlayActivity;
import com.prilania.fight.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Copy of the loaded videos kept apart from the adapter so onResume can draw a random title
     * from it; it stays empty until show's result arrives.
     */
    private List<VideoEntity> listAda;
    private VideoAdapter adapter;
    /**
     * The video named by tv_title; it is null until the first load, which makes a title click do
     * nothing.
     */
    private VideoEntity videoTitle;

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        listAda = new ArrayList<>();

        // Starts with no data; rows appear only when show delivers the parsed list.
        adapter = new VideoAdapter(mContext,null,R.layout.item_video);
        binding.recycler.setAdapter(adapter);

        show();
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoEntity>() {
            @Override
            public void onItemClick(View view, int index, VideoEntity video) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("video", video);
                        skipAct(VideoPlayActivity.class, bundle);
                    }
                });

            }
        });

        // The fragment itself is the listener, so title taps arrive in onClickCallback.
        binding.tvTitle.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_title){
            if(videoTitle == null){
                return;
            }

            // videoTitle is read inside the callback, not captured at tap time, so a pick made by
            // onResume before the callback fires is the one that plays.
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video", videoTitle);
                    skipAct(VideoPlayActivity.class, bundle);
                }
            });



        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any loaded video may be picked; before loading the list is empty and the title stays.
        if(listAda.size() > 0) {
            // With 20 loaded videos, nextInt(20) yields 0 to 19, so each resume may show a
            // different title or repeat the same one.
            videoTitle = listAda.get(new Random().nextInt(listAda.size()));
            if (videoTitle != null) {
                binding.tvTitle.setText(videoTitle.getTitle());
            }
        }
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    private void show(){
        // The dialog stays up until the main-thread consumer hides it after parsing.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<List<VideoEntity>> e) throws Exception {
                String json = VTBStringUtils.getJson(mContext, "video.json");
                List<VideoEntity> videos = new Gson().fromJson(json, new TypeToken<List<VideoEntity>>() {
                }.getType());
                // The whole parsed list is emitted at once, with no filtering or reordering.
                e.onNext(videos);
            }


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<VideoEntity>>() {
            @Override
            public void accept(List<VideoEntity> videos) throws Exception {
                hideLoadingDialog();
                // The adapter and listAda receive the same parsed entries: the adapter for
                // display, listAda for onResume's title draw.
                adapter.addAllAndClear(videos);
                listAda.addAll(videos);
                // This uses the same range as onResume: any of the loaded videos.
                videoTitle = videos.get(new Random().nextInt(videos.size()));
                if (videoTitle != null)
                    binding.tvTitle.setText(videoTitle.getTitle());
            }
        });
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
