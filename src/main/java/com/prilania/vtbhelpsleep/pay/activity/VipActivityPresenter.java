/*
 * Drives the VIP purchase screen through its view. toPay asks the pay server to create an order
 * and reports whether one was made. refreshData reloads the logged-in user and passes the result
 * on. bindWxBroadcastReceiver listens for the pay-result broadcast. Each outcome reaches the view
 * as a boolean, and failures, errors and unreadable answers all become false. The receiver's
 * action is the package name followed by ACTION_WX_PAY_RESULT, so a sender has to build the same
 * full action string.
 */
package com.prilania.vtbhelpsleep.pay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilania.vtbhelpsleep.pay.model.PayViewModel;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.modulenet.listener.TokenErrorBackListener;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.model.RequestInfoModel;
import com.viterbibi.module_user.utils.UserInfoUtils;

/**
 * Orders a VIP product from the pay server, relays the WeChat pay result to the view and
 * refreshes the user after a payment.
 */
public class VipActivityPresenter implements VipActivityContract.Presenter {

    /** Broadcast with the WeChat pay result: int extra EXTRA_ERR_CODE, 0 when paid. */
    public static final String ACTION_WX_PAY_RESULT = ".action.WX_PAY_RESULT";
    public static final String EXTRA_ERR_CODE = "errCode";

    private final Context context;
    private final VipActivityContract.View view;

    public VipActivityPresenter(Context context, VipActivityContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void toPay(LifecycleOwner lifecycleOwner, String token, String packageName, int app_vip_product_id, int type) {
        // The response body is read as text and judged by isOrderCreated. On a network error the
        // view is also told false, so it gets an answer on either path.
        PayViewModel.createApi()
                .createPayPreId(token, packageName, app_vip_product_id, type)
                .subscribe(lifecycleOwner,
                        body -> view.createOrderIdFinish(isOrderCreated(body.string())),
                        error -> {
                            LogUtil.e("VipActivityPresenter", "create order: " + error);
                            view.createOrderIdFinish(false);
                        });
    }

    /**
     * An order exists only when the server answers {"code":200,"data":{"orderid":"..."}}; the
     * answer "unpaid" (any other code) or anything unreadable is no order.
     */
    static boolean isOrderCreated(String json) {
        // Any parse failure, such as text that is not JSON, a code that is not numeric, or an
        // orderid that is an object, throws a RuntimeException and is caught below as no order.
        try {
            JsonObject root = new Gson().fromJson(json, JsonObject.class);
            // A code sent as the string "200" still passes, because getAsInt parses a string
            // primitive.
            if (root == null || !root.has("code") || root.get("code").getAsInt() != 200) {
                return false;
            }
            JsonElement data = root.get("data");
            if (data == null || !data.isJsonObject()) {
                return false;
            }
            JsonElement orderId = data.getAsJsonObject().get("orderid");
            // For example, {"code":200,"data":{"orderid":""}} gives false, while
            // {"code":200,"data":{"orderid":123}} gives true, because the number reads as the
            // string "123".
            return orderId != null && !orderId.isJsonNull() && !orderId.getAsString().isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void refreshData(LifecycleOwner lifecycleOwner) {
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        // Without a stored user there is no token to send, so failure is reported at once with no
        // request.
        if (user == null) {
            view.refreshPayInfo(false, null);
            return;
        }
        // A token error and any other failure both end as refreshPayInfo(false, null); only
        // onSuccess passes the fresh user on.
        RequestInfoModel.getUserInfo(lifecycleOwner, user.getToken(), new TokenErrorBackListener<UserInfoEntity>() {
            @Override
            public void tokenError(int code, String msg) {
                view.refreshPayInfo(false, null);
            }

            @Override
            public void onFailed(String msg) {
                view.refreshPayInfo(false, null);
            }

            @Override
            public void onSuccess(UserInfoEntity data) {
                view.refreshPayInfo(true, data);
            }

            @Override
            public void onHandlerStart() {
            }
        });
    }

    @Override
    public void bindWxBroadcastReceiver() {
        view.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A missing extra reads as -1, so only an explicit 0 counts as paid.
                view.PayStatus(intent.getIntExtra(EXTRA_ERR_CODE, -1) == 0);
            }
        }, new IntentFilter(context.getPackageName() + ACTION_WX_PAY_RESULT));
    }
}
