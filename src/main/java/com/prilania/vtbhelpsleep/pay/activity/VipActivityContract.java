/*
 * Declares the view/presenter contract for the membership screen. The View receives results for
 * order creation, payment and refreshed user info, and exposes registerReceiver. The Presenter
 * starts payment, refreshes user data and binds the payment broadcast receiver.
 */
package com.prilania.vtbhelpsleep.pay.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbibi.module_user.entity.UserInfoEntity;

public interface VipActivityContract {
    interface View extends BaseView {

        void createOrderIdFinish(boolean status);

        void PayStatus(boolean success);

        void refreshPayInfo(boolean status, UserInfoEntity data);

        //广播监听
        Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);
    }

    interface Presenter extends BasePresenter {

        /**
         * VipActivity passes type 0 or 1 as the payment channel, and app_vip_product_id comes from
         * AppProductInfo.getId().
         */
        void toPay(LifecycleOwner lifecycleOwner, String token, String packageName, int app_vip_product_id, int type);

        void refreshData(LifecycleOwner lifecycleOwner);

        void bindWxBroadcastReceiver();
    }
}
