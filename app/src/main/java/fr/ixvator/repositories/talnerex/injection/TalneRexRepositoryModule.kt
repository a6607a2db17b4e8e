/*
 * Wires the TalneRex repository and its Retrofit API service into the singleton Hilt graph. Two
 * providers build the service, one applying the search Gson to the unauthenticated Retrofit, the
 * other taking the unauthenticated Retrofit qualified for KotlinX, and each is tagged with the
 * nested InternalSerializer qualifier. The unqualified provider reads a feature flag and calls get
 * on only one of the two Providers, so that call does not build the other variant. Callers inject
 * only the unqualified TalneRexApiService or the TalneRexRepository interface.
 */
package fr.ixvator.repositories.talnerex.injection

import com.google.gson.Gson
import dagger.Binds
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.entity.RecommendationFeatureFlags
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SearchGson
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.network.utils.extensions.replaceGsonConverter
import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService
import fr.ixvator.repositories.discovery.adaroundme.TalneRexRepository
import fr.ixvator.repositories.discovery.adaroundme.TalneRexRepositoryImpl
import javax.inject.Provider
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import retrofit2.Retrofit

@dagger.Module
@InstallIn(SingletonComponent::class)
abstract class TalneRexRepositoryModule {

    /**
     * Requests for TalneRexRepository receive TalneRexRepositoryImpl, which Hilt constructs
     * itself.
     */
    @Binds
    abstract fun provideTalneRexRepository(repository: TalneRexRepositoryImpl): TalneRexRepository

    companion object {
        @Provides
        @InternalSerializer(serializer = Serializer.Gson)
        fun provideTalneRexApiServiceWithGson(
            @SearchGson gson: Gson,
            @Authentication(type = Authentication.Type.Unauthenticated) retrofit: Retrofit
        ): TalneRexApiService {
            // replaceGsonConverter is applied with the search Gson before create, so this variant
            // does not use the Retrofit's converter setup unchanged.
            return retrofit.replaceGsonConverter(gson).create(TalneRexApiService::class.java)
        }

        @Provides
        @InternalSerializer(serializer = Serializer.KotlinX)
        fun provideTalneRexApiServiceWithKotlinX(
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): TalneRexApiService {
            // The Retrofit is used as injected, chosen by its KotlinX serializer qualifier.
            return retrofit.create(TalneRexApiService::class.java)
        }

        @Provides
        fun provideTalneRexApiServiceBasedOnConfig(
            @InternalSerializer(serializer = Serializer.Gson) withGson: Provider<TalneRexApiService>,
            @InternalSerializer(serializer = Serializer.KotlinX) withKotlinX: Provider<TalneRexApiService>
        ): TalneRexApiService {
            // This provider has no scope annotation, so the flag is read on each injection;
            // services already handed out keep the variant chosen at their injection.
            return if (RecommendationFeatureFlags.TalneRexKtxSerialization.isEnabled) {
                withKotlinX.get()
            } else {
                withGson.get()
            }
        }

        /**
         * Keeps the two serializer variants apart from the unqualified TalneRexApiService that
         * callers inject.
         */
        @Qualifier
        @Retention(AnnotationRetention.BINARY)
        annotation class InternalSerializer(val serializer: Serializer)
    }
}
