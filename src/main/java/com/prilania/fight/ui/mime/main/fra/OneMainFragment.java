/*
 * Builds the home tab: a list of info entries, a banner, and a "hot" entry, each opening a details
 * page. show() loads entries on an IO thread, from the database or, when the table is empty, from
 * an info.json file that is then stored. Back on the UI thread, it fills the adapter and picks
 * random entries for the banner and the hot label. show() runs from both initView and onResume, so
 * the list is reloaded every time the tab becomes visible. Banner and hot clicks first pass
 * through VTBEventMgr.statEventCommon and open whichever entry was picked most recently.
 */
package com.prilania.fight.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.dao.DatabaseManager;
import com.prilania.fight.dao.InfoDao;
import com.prilania.fight.databinding.FraMainOneBinding;
import com.prilania.fight.entitys.InfoEntity;
import com.prilania.fight.ui.adapter.InfoAdapter;
import com.prilania.fight.ui.mime.details.ContentDetailsActivity;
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

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private InfoAdapter adapter;
    private InfoDao dao;
    private List<InfoEntity> listAda = new ArrayList<>();
    /**
     * Both picks are replaced on every show(), so a click opens the entry currently on screen.
     */
    private InfoEntity infoTitle; //轮播
    private InfoEntity hotTitle; //热门

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getInfo();
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts with no data; show() fills it through addAllAndClear.
        adapter = new InfoAdapter(mContext, null, R.layout.item_fight);
        binding.ry.setAdapter(adapter);

        show();

        // VTBEventMgr places its express event view inside container5.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);

    }

    @Override
    public void bindEvent() {
        binding.banner.setOnClickListener(this);
        binding.tvHot.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<InfoEntity>() {
            @Override
            public void onItemClick(View view, int position, InfoEntity infoEntity) {
                // List items open details directly, without the statEventCommon step used for the
                // banner and hot label.
                ContentDetailsActivity.start(mContext, infoEntity);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.banner) {
            // Navigation waits for eventFinish, so the details page opens only after the event
            // flow completes.
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    ContentDetailsActivity.start(mContext, infoTitle);
                }
            });
        } else if (id == R.id.tv_hot) {
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    ContentDetailsActivity.start(mContext, hotTitle);
                }
            });
        }
    }

    /**
     * Registering in a field initialiser satisfies AndroidX's rule that registerForActivityResult
     * is called before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK){
                        result.getData();
                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        show();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    private void show() {
        Observable.create(new ObservableOnSubscribe<List<InfoEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<InfoEntity>> emitter) throws Exception {
                        // The database is the source once it has rows. Only an empty table falls
                        // back to parsing the JSON file, and that result is inserted, so later
                        // calls take this first branch.
                        if (dao.queryAll().size() > 0) {
                            emitter.onNext(dao.queryAll());
                        } else {
                            String json = VTBStringUtils.getJson(mContext, "info.json");
                            // The TypeToken keeps the generic List<InfoEntity> type for Gson, so
                            // elements become InfoEntity objects.
                            List<InfoEntity> list = new Gson().fromJson(json, new TypeToken<List<InfoEntity>>() {
                            }.getType());
                            dao.insert(list);
                            emitter.onNext(list);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<InfoEntity>>() {
                    @Override
                    public void accept(List<InfoEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.addAll(list);
                        // addAllAndClear replaces the adapter contents, so repeated calls from
                        // onResume do not duplicate rows.
                        adapter.addAllAndClear(list);
                        //轮播
                        infoTitle = list.get(new Random().nextInt(list.size()));
                        //热门
                        hotTitle = list.get(new Random().nextInt(list.size()));

                        // Skips updating the banner if the chosen element is null.
                        if (infoTitle != null) {
                            binding.bannerTitle.setText(infoTitle.getTitle());
                            // Glide loads the banner image from the entry's banner value into the
                            // banner ImageView, bound to mContext's lifecycle.
                            Glide.with(mContext).load(infoTitle.getBanner()).into(binding.banner);
                        }

                        if (hotTitle != null) {
                            binding.tvHot.setText(hotTitle.getTitle());
                        }
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }


}
