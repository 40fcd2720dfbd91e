/*
 * Builds the "mine" tab: a settings-style list showing cache size and a personalisation switch,
 * plus rows for clearing cache, VIP, feedback, about, and the privacy page. initView fills the
 * cache size and wires the switch. bindEvent registers this fragment as the click listener for the
 * five rows, and onClickCallback switches on those same ids to act. Each time the tab resumes, a
 * tab-visit event is reported.
 */
package com.prilania.fight.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.fight.R;
import com.prilania.fight.common.App;
import com.prilania.fight.databinding.FraMainMyBinding;
import com.prilania.fight.ui.mime.vip.VipActivity;
import com.prilania.fight.utils.CacheUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // If computing the size throws, the trace is printed and the text view keeps whatever it
        // already showed.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // For one particular channel value, the personalisation row is hidden entirely; the switch
        // listener is still attached but cannot be reached.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every toggle reports the switch's new state.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // PAGE_TAB4 marks this as the fourth tab, matching its position in MainActivity's pager.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }
    @Override
    public void bindEvent() {
        binding.llMineClear.setOnClickListener(this);
        binding.llMineVip.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_clear:
                // Clearing happens only after the user confirms; cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to a fixed "0KB" rather than measured again after
                        // clearing.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_vip:
                skipAct(VipActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // Builds the same privacy-page intent as the launcher's consent dialog, channel
                // included.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName",  "斗鸡达人");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
