/*
 * Builds the HTTP stack: a Retrofit with a default OkHttp client, Gson bodies and RxJava 2 return
 * types, and from it the APIDataSource that presenters call.
 */
package app.lanmerix.android.business.di.modules

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.network.APIDataSource
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class NetworkModule {

    // The base URL is the setting PREF_BASE_URL when set, else R.string.base_url.
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // Read once, since the Retrofit is a singleton, so a later change to PREF_BASE_URL does
        // not reach the built instance. Retrofit rejects a base URL whose path does not end in
        // "/", so a stored value needs the trailing slash.
        val baseUrl = Sera.appContext.appPref.getString("PREF_BASE_URL")
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.isNullOrEmpty()) Sera.appContext.getString(R.string.base_url) else baseUrl)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideFindoodApi(retrofit: Retrofit): APIDataSource = retrofit.create(APIDataSource::class.java)
}
