/*
 * Builds the profile tab. A switch saves a personalization flag to shared preferences and reports
 * it to the event manager. The nickname row is reloaded from the stored user info on each resume.
 * Clicks open the VIP, login or user info, about, feedback, agreement and privacy screens.
 * initView hides the switch row for one channel, wires the switch and then restores its saved
 * state. bindEvent registers the clicks, and onClickCallback picks the target screen by view id.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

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
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.App;
import com.prilania.vtbhelpsleep.databinding.FraMainMineBinding;
import com.prilania.vtbhelpsleep.pay.activity.VipActivity;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    /**
     * Shared preferences key for the switch. initView reads it and each toggle writes it, so both
     * sides must use this same key.
     */
    private String gxhAd="gxhAd";

    @Override
    public void initView() {
        // For this one channel value the row is hidden, but the listener wiring and state restore
        // below still run against the hidden switch.
        if(App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // The listener is attached before setChecked below. If the restored value differs from the
        // switch's current state, restoring it also fires this listener. That writes the same
        // value back and reports it once more, on top of the explicit report that follows.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });

        // Restores the last saved choice and reports it on every view creation, not only when the
        // user toggles.
        boolean b = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        binding.stGxh.setChecked(b);
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(), b);
        // Only non-VIP users get the express slot filled into container5; for VIP users it stays
        // empty.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing null forces a fresh read from UserInfoUtils, so a login or profile edit made on
        // another screen appears when the user comes back.
        showUserInfo(null);
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    private void showUserInfo(UserInfoEntity data) {
        if (data == null) {
            data = UserInfoUtils.getInstance().getUserInfoEntity();
        }
       // With no stored user the row shows a fixed login/register prompt instead of a nickname.
       if (data != null) {
            String nickname = data.getUserInfo().getNickname();
            binding.tvNickName.setText(nickname);
        } else {
            binding.tvNickName.setText("登陆/注册");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.clLogin.setOnClickListener(this);
        binding.llVip.setOnClickListener(this);
        // onClickCallback is also set as a handler on the binding itself, in addition to the two
        // views registered directly above.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.clLogin:
                // Login state is read again at click time rather than taken from the label shown,
                // so the choice between login and user info follows the stored entity.
                if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Agreement and privacy open the same screen, and the type extra selects the text
                // by the enum constant's name. Only the privacy case adds the channel extra.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "木鱼助手");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent2.putExtra("replayCompanyName", "示例企业");
                intent2.putExtra("replayAppName", "木鱼助手");
                intent2.putExtra("channelType",App.viterbi_app_channel);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }
}
