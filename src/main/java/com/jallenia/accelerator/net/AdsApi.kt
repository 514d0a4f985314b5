/*
 * Describes the backend's HTTP endpoints for Retrofit, with every result wrapped in ApiResponse,
 * and builds one shared client for them. The ad switch, blacklist and report calls need no
 * sign-in. The user, feedback and order calls send the sign-in token as the token header. Every
 * function suspends, so it must run inside a coroutine, and Retrofit throws on a failed connection
 * or a non-2xx status, which callers have to catch.
 */
package com.jallenia.accelerator.net

import com.jallenia.accelerator.bean.ApiAdOpenBean
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.bean.VipListBean
import com.jallenia.accelerator.bean.VipPayWechatBean
import com.jallenia.accelerator.bean.VipPayZfbBean
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's answer: code 200 on success, with its data; otherwise msg says what failed. */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T)

/** The maker's backend. */
interface AdsApi {
    @GET("ads/switches")
    suspend fun adSwitches(
        @Query("packageName") packageName: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): ApiResponse<ApiAdOpenBean>

    @GET("ads/blacklist")
    suspend fun getBlacklistCheck(
        @Query("appId") appId: String,
        @Query("channel") channel: String,
        @Query("version") versionName: String,
        @Query("deviceId") deviceId: String
    ): ApiResponse<ApiAdOpenBean>

    @FormUrlEncoded
    @POST("ads/report")
    suspend fun report(@Field("point") point: String, @Field("type") type: String, @Field("userAgent") userAgent: String?): ApiResponse<Any?>

    @GET("user/info")
    suspend fun userInfo(@Header("token") token: String): ApiResponse<UserBean?>

    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendSmsCode(@Field("mobile") mobile: String): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("mobile") mobile: String, @Field("code") code: String): ApiResponse<UserBean?>

    @POST("user/logout")
    suspend fun logout(@Header("token") token: String): ApiResponse<Any?>

    @POST("user/cancel")
    suspend fun cancelAccount(@Header("token") token: String): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("user/mobile")
    suspend fun changeMobile(
        @Header("token") token: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ApiResponse<UserBean?>

    @GET("feedback/list")
    suspend fun feedbackList(@Header("token") token: String): ApiResponse<List<FeedbackBean>?>

    @FormUrlEncoded
    @POST("feedback/add")
    suspend fun addFeedback(
        @Header("token") token: String,
        @Field("content") content: String,
        @Field("contact") contact: String
    ): ApiResponse<Any?>

    @GET("vip/list")
    suspend fun vipList(): ApiResponse<VipListBean?>

    @FormUrlEncoded
    @POST("vip/order/alipay")
    suspend fun alipayOrder(@Header("token") token: String, @Field("vipId") vipId: Int): ApiResponse<VipPayZfbBean?>

    @FormUrlEncoded
    @POST("vip/order/wechat")
    suspend fun wechatOrder(@Header("token") token: String, @Field("vipId") vipId: Int): ApiResponse<VipPayWechatBean?>
}

/** The backend's base URL: the "accelerator.api" setting, by default this machine. */
val baseUrl: String
    get() = System.getProperty("accelerator.api", "http://127.0.0.1:8080/")

/**
 * On the JVM the property's getter would be named getAdsApi and clash with the function below, so
 * it is given another name.
 */
@get:JvmName("adsApiInstance")
val adsApi: AdsApi by lazy {
    // Runs once, at first use, so baseUrl is read at that moment and later changes to the property
    // have no effect. Retrofit requires that URL to end in a slash.
    Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(AdsApi::class.java)
}

fun getAdsApi(): AdsApi = adsApi
