/*
 * Wires the trust profile repository and its Retrofit API into Dagger. Callers asking for the
 * interface get the implementation, which receives an API client built on the authenticated HTTP
 * client.
 */
package fr.ixvator.repositories.common.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.trust.profile.TrustProfileRepository
import fr.ixvator.repositories.trust.profile.TrustProfileRepositoryImpl
import fr.ixvator.repositories.trust.profile.remote.TrustProfileApiService
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal abstract class TrustProfileModule {

    @Binds
    internal abstract fun bindRepository(repo: TrustProfileRepositoryImpl): TrustProfileRepository

    @Module
    companion object {

        /**
         * This provider is unscoped, so each injection builds a new Retrofit instance. Calls are
         * subscribed on the io scheduler, JSON goes through Gson, and paths resolve against the
         * configured base URL.
         */
        @Provides
        @JvmStatic
        internal fun provideTrustProfileApi(
                @Named("Authenticated") okHttpClient: OkHttpClient,
                configuration: Configuration
        ): TrustProfileApiService =
                Retrofit.Builder()
                        .client(okHttpClient)
                        .addCallAdapterFactory(
                                RxJava2CallAdapterFactory
                                        .createWithScheduler(Schedulers.io())
                        )
                        .baseUrl(configuration.trustProfileApiBaseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(TrustProfileApiService::class.java)
    }

}
