package network

import okhttp3.OkHttpClient
import remote.RetrofitConfig
import retrofit2.Retrofit

/**
 * A Retrofit on a new OkHttp client at [baseUrl].
 */
fun RetrofitConfig.genRetrofitClient(baseUrl: String): Retrofit =
    Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient()).build()
