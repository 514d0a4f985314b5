package com.jallenia.accelerator.net

import com.jallenia.accelerator.bean.ApiAdOpenBean
import com.jallenia.accelerator.bean.UserBean
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The backend's answer: code 200 on success, with its data. */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T)

/** The maker's backend. */
interface AdsApi {
    @GET("ads/switches")
    suspend fun adSwitches(
        @Query("packageName") packageName: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): ApiResponse<ApiAdOpenBean>

    @GET("user/info")
    suspend fun userInfo(@Header("token") token: String): ApiResponse<UserBean?>
}

/** The backend's base URL: the "accelerator.api" setting, by default this machine. */
val baseUrl: String
    get() = System.getProperty("accelerator.api", "http://127.0.0.1:8080/")

@get:JvmName("adsApiInstance")
val adsApi: AdsApi by lazy {
    Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(AdsApi::class.java)
}

fun getAdsApi(): AdsApi = adsApi
