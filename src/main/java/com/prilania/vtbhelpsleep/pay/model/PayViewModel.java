package com.prilania.vtbhelpsleep.pay.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prilania.vtbhelpsleep.BuildConfig;
import com.prilania.vtbhelpsleep.pay.entity.AppProductInfo;
import com.prilania.vtbhelpsleep.pay.service.PayApiService;
import com.prilania.vtbhelpsleep.pay.util.Constants;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.modulenet.net.AndroidObservable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Loads the VIP products of an app from the pay server into appProductInfos. A failed request or
 * an answer that is not a product list leaves it unchanged.
 */
public class PayViewModel {

    public final MutableLiveData<List<AppProductInfo>> appProductInfos = new MutableLiveData<>();

    public void getAppProductList(LifecycleOwner lifecycleOwner, String appid) {
        createApi().getAppProductList(appid).subscribe(lifecycleOwner, body -> {
            List<AppProductInfo> list = parseProductList(body.string());
            if (list != null) {
                appProductInfos.setValue(list);
            }
        }, error -> LogUtil.e("PayViewModel", "product list: " + error));
    }

    /** The pay server's API, at the address of pay/util/Constants. */
    public static PayApiService createApi() {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.DEBUG ? Constants.BASE_DEBUG_URL : Constants.BASE_RELEASE_URL)
                .addCallAdapterFactory(AndroidObservable.callAdapterFactory())
                .build()
                .create(PayApiService.class);
    }

    /**
     * The server answers {"code":200,"msg":...,"data":[{"id","vip_type","price","original_price"}...]};
     * any other code, or no data array, gives null.
     */
    static List<AppProductInfo> parseProductList(String json) {
        try {
            JsonObject root = new Gson().fromJson(json, JsonObject.class);
            if (root == null || !root.has("code") || root.get("code").getAsInt() != 200
                    || !root.has("data") || !root.get("data").isJsonArray()) {
                LogUtil.e("PayViewModel", "no product list: " + json);
                return null;
            }
            return new Gson().fromJson(root.get("data"), new TypeToken<List<AppProductInfo>>() {}.getType());
        } catch (RuntimeException e) {
            LogUtil.e("PayViewModel", "bad product list: " + e);
            return null;
        }
    }
}
