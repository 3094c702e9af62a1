/*
 * Shows the home tab: a greeting chosen from the current hour, a banner for non-VIP users, and
 * four cards. Each card opens the same template screen with a different name passed in a Bundle.
 * onClickCallback maps the card id to a name and hands it to start, where VIP gating decides
 * whether startPlayMusic runs.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.FraMainOneBinding;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.ui.mime.template.TemplateActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // The greeting is picked once per view creation, so it does not change if the fragment
        // stays visible across 06:00 or 18:00.
        if(isNight()){
            binding.tvNight.setText("晚上好");
        }else{
            binding.tvNight.setText("白天好");
        }
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.layoutAd);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.conOne.setOnClickListener(this);
        binding.conTwo.setOnClickListener(this);
        binding.conThree.setOnClickListener(this);
        binding.conFour.setOnClickListener(this);
        binding.textView10.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Each card id maps to one fixed name string. Ids without a case, including textView10
        // registered above, do nothing here.
        switch (view.getId()) {
            case R.id.con_one:
                start("专注");
                break;
            case R.id.con_two:
                start("睡眠");
                break;
            case R.id.con_three:
                start("放松");
                break;
            case R.id.con_four:
                start("冥想");
                break;
        }
    }

    private void start(String name) {
        // When VIP display is on, the screen opens only if userIsVipLevel returns true; otherwise
        // nothing happens. When VIP display is off, every card opens directly. Both inner branches
        // call startPlayMusic with the same name.
        if (VTBUserVipUtil.needShowVip()) {
            if (VTBUserVipUtil.userIsVipLevel(getActivity())) {
                if (name.equals("专注")) {
                    startPlayMusic(name);
                } else {
                    startPlayMusic(name);
                }
            }
        } else {
            if (name.equals("专注")) {
                startPlayMusic(name);
            } else {
                startPlayMusic(name);
            }

        }
    }

    private void startPlayMusic(String s) {
        // Sends the card name under the key "name" to TemplateActivity through skipAct.
        Bundle bundle=new Bundle();
        bundle.putString("name",s);
        skipAct(TemplateActivity.class,bundle);
    }


    //当前是否为夜间（18点至次日6点）
    public boolean isNight() {
        // Formats the hour in the default time zone as a 24-hour field. At 05:40 the string is 05,
        // which parses to 5 and returns true. At 06:10 it parses to 6 and returns false. At 18:00
        // it returns true.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("HH");
        Date d = new Date();
        String s = simpleDateformat.format(d);
        if (Integer.parseInt(s) >= 18 && Integer.parseInt(s)< 24) {
            return true;
        }
        else if(Integer.parseInt(s) >= 0 && Integer.parseInt(s)< 6){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
