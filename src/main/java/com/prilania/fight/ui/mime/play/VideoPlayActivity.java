/*
 * Plays one video in a player with a standard controller and lists eight random recommendations
 * beneath it, any of which can be played in its place. initView reads the VideoEntity passed under
 * "video", starts it through playVideo, sets up the recommendation list and calls show. show
 * parses video.json on an IO thread and fills the list on the main thread. Tapping a
 * recommendation goes through playVideo again, so the name, watcher count and stream all change
 * while the activity stays open. The player follows the activity lifecycle: it is paused in
 * onPause, resumed in onResume and released in onDestroy.
 */
package com.prilania.fight.ui.mime.play;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivityVideoPlayBinding;
import com.prilania.fight.entitys.VideoEntity;
import com.prilania.fight.ui.adapter.VideoRemdAdapter;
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

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    /**
     * The video this screen was opened with; recommendation taps leave it unchanged.
     */
    private VideoEntity video;
    private VideoRemdAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        // The "video" extra must be present, because playVideo reads its title and URL directly.
        video = (VideoEntity) getIntent().getSerializableExtra("video");
        // The controller is attached before the first playVideo call, so the first video already
        // starts with it in place.
        binding.player.setVideoController(new StandardVideoController(this));
        playVideo(video);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Empty at first; show fills it once the random picks are ready.
        adapter = new VideoRemdAdapter(mContext,null,R.layout.item_video_remd);
        binding.rvTui.addItemDecoration(new ItemDecorationPading(20));
        binding.rvTui.setLayoutManager(linearLayoutManager);
        binding.rvTui.setAdapter(adapter);

        show();

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoEntity>() {
            @Override
            public void onItemClick(View view, int index, VideoEntity video) {
                // The parameter shadows the field, so the field video keeps the video from the
                // intent.
                playVideo(video);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the rest of the teardown in super.onDestroy runs.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        // Playback pauses whenever the activity leaves the foreground and picks up again in
        // onResume.
        binding.player.pause();
        super.onPause();
    }

    private void show(){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<List<VideoEntity>> e) throws Exception {
                String json = VTBStringUtils.getJson(mContext, "video.json");
                List<VideoEntity> videos = new Gson().fromJson(json, new TypeToken<List<VideoEntity>>() {
                }.getType());
                // Built on the IO thread and emitted whole, so the adapter receives all eight
                // picks in one step.
                List<VideoEntity> recommendations = new ArrayList<>();

                // pick eight random recommendations
                for (int i = 0; i < 8; i++) {
                    // Each draw is independent, so an entry can repeat and the currently playing
                    // video can appear too; with 30 videos, each nextInt(30) gives 0 to 29, and
                    // the eight indexes may include duplicates.
                    recommendations.add(videos.get(new Random().nextInt(videos.size())));
                }

                e.onNext(recommendations);

            }


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<VideoEntity>>() {
            @Override
            public void accept(List<VideoEntity> recommendations) throws Exception {
                hideLoadingDialog();
                // Replaces the list contents with this batch of picks and hides the loading dialog
                // first.
                adapter.addAllAndClear(recommendations);

            }
        });
    }
    /**
     * Switches the player to video. The current playback is released before the new URL is set and
     * started, so only one stream runs at a time.
     */
    private void playVideo(VideoEntity video) {
        binding.tvName.setText(video.getTitle());
        // The count does not come from the entity: nextInt(1000) gives 0 to 999, so the shown
        // number is 3000 to 3999 (417 gives 3417), and each call draws a new value.
        binding.tvWatched.setText((new Random().nextInt(1000)+3000)+"人观看");
        binding.player.release();
        // getVideo supplies the stream URL, while getTitle above supplies the heading text.
        binding.player.setUrl(video.getVideo());
        binding.player.start();
    }

}
