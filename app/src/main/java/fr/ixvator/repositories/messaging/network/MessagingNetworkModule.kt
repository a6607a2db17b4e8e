/*
 * Builds the Messaging networking bindings in the singleton component. A lenient Json is derived
 * from the shared one, and a Retrofit builder is rooted at the API base URL plus the proxy path.
 * The authenticated OkHttpClient is extended with MessagingInterceptor, and a final Retrofit joins
 * that client and builder. Qualifiers keep each of these apart from the unqualified or differently
 * qualified Json, client and Retrofit bindings.
 */
package fr.ixvator.repositories.messaging.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal class MessagingNetworkModule {

    companion object {
        /**
         * This is appended as-is to apiBaseUrl, so a base URL that already ends in '/' gives '//'.
         * The trailing '/' satisfies Retrofit's rule that a base URL must end with a slash.
         */
        const val PROXY_URL = "/messaging/proxy/"
    }

    @Provides
    @MessagingJson
    internal fun provideJson(json: Json): Json {
        // Json(json) inherits every setting of the injected instance and only turns on lenient
        // parsing.
        return Json(json) {
            isLenient = true
        }
    }

    @Provides
    @MessagingRetrofitBuilderWithKotlinSerialization
    internal fun provideMessagingRetrofitBuilderWithKotlinSerialization(
        @MessagingJson json: Json,
        configuration: Configuration
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl("${configuration.apiBaseUrl}$PROXY_URL")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
    }

    @Provides
    @MessagingAuthenticatedHttpClient
    internal fun provideMessagingAuthenticatedMessagingOkHttpClient(
        @Authentication(Authentication.Type.Authenticated)
        okHttpClient: OkHttpClient,
        messagingInterceptor: MessagingInterceptor
    ): OkHttpClient {
        // newBuilder keeps the authenticated client's interceptors and connection pool, and adds
        // the messaging interceptor after the existing application interceptors.
        return okHttpClient.newBuilder().addInterceptor(messagingInterceptor).build()
    }

    @Provides
    @MessagingAuthenticatedWithKotlinSerialization
    internal fun provideMessagingAuthenticatedWithKotlinSerializationRetrofit(
        @MessagingAuthenticatedHttpClient
        okHttpClient: OkHttpClient,
        @MessagingRetrofitBuilderWithKotlinSerialization
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        // Neither this binding nor the builder binding is scoped. Each injection therefore gets a
        // fresh builder, which client() configures before it builds.
        return retrofitBuilder
            .client(okHttpClient)
            .build()
    }

    @Provides
    @MessagingSdkVersion
    internal fun provideMessagingSdkVersion(): String {
        // This is the fixed value that MessagingInterceptor reads through its Provider on each
        // request.
        return "8.23.2.0"
    }
}
