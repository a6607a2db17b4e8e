/*
 * Hilt module, installed in the singleton component, that binds the saved-search local and remote
 * repository implementations and chooses the saved-search parser. Two privately qualified
 * providers build a Gson-based parser and a kotlinx-based parser. An unqualified provider picks
 * one of them from a feature flag, and that is the parser consumers receive. The API service is
 * created from the authenticated Retrofit instance configured with kotlinx serialization.
 */
package fr.ixvator.repositories.savedsearch.injection

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SearchGson
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepository
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepositoryImpl
import fr.ixvator.repositories.savedsearch.local.SavedSearchParser
import fr.ixvator.repositories.savedsearch.local.SavedSearchParserImpl
import fr.ixvator.repositories.savedsearch.local.SavedSearchParserJsonImpl
import fr.ixvator.repositories.savedsearch.remote.SavedSearchApiService
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepository
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepositoryImpl

import javax.inject.Provider
import javax.inject.Qualifier

import kotlinx.serialization.json.Json

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class SavedSearchRepositoryModule {

    @Binds
    abstract fun provideSavedSearchLocalRepository(repository: SavedSearchLocalRepositoryImpl): SavedSearchLocalRepository

    @Binds
    abstract fun provideSavedSearchRemoteRepositoryImpl(repository: SavedSearchRemoteRepositoryImpl): SavedSearchRemoteRepository

    companion object {

        /**
         * Private qualifier keyed by serializer, so the two concrete parsers can coexist in the
         * graph without clashing with the unqualified SavedSearchParser binding. Because it is
         * private, only this module can request them.
         */
        @Qualifier
        @Retention(AnnotationRetention.BINARY)
        private annotation class InternalSerializer(val serializer: Serializer)

        @Provides
        @InternalSerializer(serializer = Serializer.Gson)
        fun provideSavedSearchParserWithGson(
            @SearchGson gson: Gson
        ): SavedSearchParser {
            return SavedSearchParserImpl(gson)
        }

        @Provides
        @InternalSerializer(serializer = Serializer.KotlinX)
        fun provideSavedSearchParserWithKotlinX(json: Json): SavedSearchParser {
            return SavedSearchParserJsonImpl(json = json)
        }

        /**
         * This provider has no scope annotation, so the flag is read on every injection of
         * SavedSearchParser rather than cached. The Provider arguments defer construction, so only
         * the selected parser is built.
         */
        @Provides
        fun provideSavedSearchParserBasedOnConfig(
            @InternalSerializer(serializer = Serializer.Gson)
            withGson: Provider<SavedSearchParser>,
            @InternalSerializer(serializer = Serializer.KotlinX)
            withKotlinX: Provider<SavedSearchParser>,
        ): SavedSearchParser {
            // When the flag is enabled the kotlinx parser is used; otherwise the Gson parser is
            // the fallback.
            return if (SearchFeatureFlags.UseKotlinSerializationForSearch.isEnabled) {
                withKotlinX.get()
            } else {
                withGson.get()
            }
        }

        /**
         * Retrofit.create builds the service implementation from the interface's annotations. The
         * remote API always uses kotlinx serialization, whatever the parser flag above is set to.
         */
        @Provides
        fun provideSavedSearchApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): SavedSearchApiService = retrofit.create(SavedSearchApiService::class.java)
    }
}
