/*
 * Shows a wallpaper screen with a rounded, auto-looping banner on top and a three-column grid
 * below, both filled from the bundled wallpaper JSON asset. initView creates the list and starts
 * showBanner before it builds the grid adapter. showBanner parses the asset on an IO thread,
 * appends every entry to listAda and copies up to five into bannerList. Then, on the main thread,
 * it configures the banner and hands listAda to the grid adapter. A tap on a banner slide or a
 * grid cell opens the details activity with the tapped entity under the key "wallpaperDetails";
 * the grid path waits for the event manager's callback first.
 */
package com.prilania.fight.ui.mime.main.fra;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.databinding.FraMainThreeBinding;
import com.prilania.fight.entitys.WallpaperEntity;
import com.prilania.fight.ui.adapter.ImageBannerAdapter;
import com.prilania.fight.ui.adapter.WallpaperAdapter;
import com.prilania.fight.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.prilania.fight.utils.VTBStringUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * Holds every parsed wallpaper; it is filled on the IO thread in showBanner and read on the
     * main thread after the emission, when it is pushed into the grid adapter.
     */
    private List<WallpaperEntity> listAda;
    private WallpaperAdapter adapter;

    @Override
    public void initView() {
        // Must exist before showBanner runs, because its background work appends to this list.
        listAda = new ArrayList<>();
        showBanner();
        adapter = new WallpaperAdapter(mContext,listAda,R.layout.item_wallpaper);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);

        // Passes the container view to the event manager's banner call; this is a separate view
        // from binding.banner, which showBanner sets up for the wallpapers.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int index, WallpaperEntity wallpaper) {
                // Navigation is deferred into eventFinish, so the details screen opens only when
                // the event manager calls back, not directly on tap.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        // The same key is used by the banner click, so the details screen receives
                        // an entity the same way from both paths.
                        bundle.putSerializable("wallpaperDetails", wallpaper);
                        skipAct(WallpaperDetailsActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    public void showBanner(){
        // Filled on the IO thread and read on the main thread by the banner adapter and click
        // listener; the emission sequences this so the list is complete before it is read.
        List<WallpaperEntity> bannerList = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String json = VTBStringUtils.getJson(mContext, "douji_wallpaper_data.json");
                List<WallpaperEntity> wallpapers = new Gson().fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                // Appends rather than replaces, so listAda ends up holding all entries of the
                // asset in file order.
                listAda.addAll(wallpapers);
                LogUtil.e("---------------",""+listAda.size());

                // the banner shows at most the first five wallpapers
                for (int i = 0; i < listAda.size(); i++) {
                    bannerList.add(listAda.get(i));
                    // The check follows the add, so the fifth item is kept before the loop stops;
                    // with 12 wallpapers indices 0 to 4 go in, with 3 all three go in, and with
                    // none the banner gets an empty list.
                    if (bannerList.size() >= 5) {
                        break;
                    }
                }
                // The empty string carries no data; the emission only signals that both lists are
                // ready and moves the rest of the work onto the main thread.
                e.onNext("");
            }


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                // With a loop time of 5000 ms, each slide stays five seconds before the banner
                // advances.
                binding.banner.addBannerLifecycleObserver(mContext)//添加生命周期观察者
                        .setAdapter(new ImageBannerAdapter(bannerList))
                        .setIndicator(new CircleIndicator(mContext))
                        .setIndicatorHeight(20)
                        .setBannerRound(20f)
                        .setLoopTime(5000)
                        .setIndicatorSelectedColor(Color.WHITE);
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Bundle bundle = new Bundle();
                        // position indexes bannerList, the same list handed to ImageBannerAdapter,
                        // so it maps to one of the first five wallpapers; unlike the grid path,
                        // this opens the details screen at once.
                        bundle.putSerializable("wallpaperDetails", bannerList.get(position));
                        skipAct(WallpaperDetailsActivity.class, bundle);
                    }
                });
                // The grid is filled only here, after parsing, so it stays empty until the asset
                // has been read.
                adapter.addAllAndClear(listAda);
            }
        });
    }
}
