/*
 * Supplies the feedback API's Retrofit setup to the singleton graph in two stages. The first
 * provider builds a Retrofit.Builder with the configured base URL and the converter chain. The
 * second injects that builder and attaches the authenticated OkHttpClient to produce the final
 * Retrofit. The qualifiers keep both bindings apart from other Retrofit types in the graph.
 */
package com.fenlelia.libraries.feedbacknetwork.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.converters.KotlinSerializationEnumToStringConverterFactory
import fr.ixvator.libraries.network.injection.Authentication
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class FeedbackNetworkModule {

    @FeedbackRetrofitBuilderWithKotlinSerialization
    @Provides
    internal fun provideFeedbackRetrofitBuilderWithKotlinSerialization(
        configuration: Configuration,
        json: Json
    ): Retrofit.Builder {
        // Content type that the kotlinx converter applies to request bodies it serializes.
        val mediaType: MediaType = "application/json".toMediaType()
        return Retrofit.Builder()
            .baseUrl(configuration.trustFeedbackApiBaseUrl)
            .addConverterFactory(NoContentConverterFactory)
            .addConverterFactory(KotlinSerializationEnumToStringConverterFactory)
            .addConverterFactory(json.asConverterFactory(mediaType))
    }

    @FeedbackAuthenticatedWithKotlinSerialization
    @Provides
    internal fun provideFeedbackAuthenticatedWithKotlinSerializationRetrofit(
        @Authentication(type = Authentication.Type.Authenticated) okHttpClient: OkHttpClient,
        @FeedbackRetrofitBuilderWithKotlinSerialization retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        // The builder provider has no scope, so every injection gets a new builder, and setting
        // the client here does not affect any other consumer.
        return retrofitBuilder
            .client(okHttpClient)
            .build()
    }
}
