/*
 * Dagger wiring for the suggestion repository, which binds the implementation to its interface and
 * builds the Retrofit service that it calls. The service comes from the @Authenticated Retrofit,
 * whose Gson converter is replaced by one built on a Gson that has GeoGson.TypeAdapterFactory
 * registered.
 */
package fr.ixvator.repositories.pubsponsoredmap.injection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.geojson.GeoGson
import fr.ixvator.libraries.network.injection.Authenticated
import fr.ixvator.libraries.network.utils.extensions.replaceGsonConverterFactory
import fr.ixvator.repositories.pubsponsoredmap.PubSolreTorApiService
import fr.ixvator.repositories.pubsponsoredmap.PubSolreTorRepository
import fr.ixvator.repositories.pubsponsoredmap.PubSolreTorRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface PubSolreTorRepositoryModule {

    @Binds
    fun providePubSolreTorRepository(
        repository: PubSolreTorRepositoryImpl
    ): PubSolreTorRepository

    companion object {
        @Provides
        internal fun provideAdGeolocationApiService(
            @Authenticated retrofit: Retrofit
        ): PubSolreTorApiService {
            // Each time this provider runs, it creates a new converter and a new Gson.
            val converterFactory: GsonConverterFactory = provideConverterFactory()
            return retrofit.replaceGsonConverterFactory(converterFactory)
                .create(PubSolreTorApiService::class.java)
        }

        /**
         * Apart from the registered GeoGson factory, this Gson keeps GsonBuilder's default
         * settings.
         */
        private fun provideConverterFactory(): GsonConverterFactory {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(GeoGson.TypeAdapterFactory)
                .create()
            return GsonConverterFactory.create(gson)
        }
    }
}
