/*
 * Declares the Retrofit endpoints for the pay server. The GET fetches an app's product list by
 * putting appid into the path. The POST creates a payment order from a token header plus appid,
 * productId and pay_type query parameters. Both return the raw ResponseBody inside an
 * AndroidObservable, so parsing is left to the caller.
 */
package com.prilania.vtbhelpsleep.pay.service;

import com.viterbi.modulenet.net.AndroidObservable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayApiService {


    @Headers({"Content-Type: application/json"})
    @GET("productList/{appid}")
    AndroidObservable<ResponseBody> getAppProductList(@Path("appid") String appid);

    /**
     * 创建支付订单
     */
    @Headers({"Content-Type: application/json"})
    @POST("pay/create_orderid")


    AndroidObservable<ResponseBody> createPayPreId(@Header("token") String token,
                                                   @Query("appid") String appid,
                                                   @Query("productId") int productId,
                                                   @Query("pay_type") int payType);

}
