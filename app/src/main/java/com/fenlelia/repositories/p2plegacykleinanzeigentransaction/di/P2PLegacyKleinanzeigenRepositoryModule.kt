/*
 * Binds the legacy transaction repository into the singleton Hilt graph and builds its API client.
 * A qualified Json copy feeds the converter, and the sandbox interceptor gets its secret from
 * SandboxSecretTokenHandler. Both are combined with the shared authenticated Retrofit and OkHttp
 * client to create P2PLegacyKleinanzeigenApiService against the legacy gateway base URL.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenApiService
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenRepositoryImpl
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils.P2PLegacyKleinanzeigenSandboxSecretInterceptor
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.converters.KotlinSerializationEnumToStringConverterFactory
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@InstallIn(SingletonComponent::class)
@Module
public abstract class P2PLegacyKleinanzeigenRepositoryModule {
    @Binds
    internal abstract fun provideP2PLegacyKleinanzeigenRepository(
        impl: P2PLegacyKleinanzeigenRepositoryImpl
    ): P2PLegacyKleinanzeigenRepository

    companion object {
        @Provides
        @LegacyKleinanzeigenTransaction
        internal fun provideJson(json: Json) = Json(json) {
            coerceInputValues = true
            ignoreUnknownKeys = true
            encodeDefaults = true
            coerceInputValues = true
            isLenient = true
            explicitNulls = false
        }

        /**
         * Unscoped, so each injection point gets a new mapper.
         */
        @Provides
        internal fun provideP2PLegacyKleinanzeigenExceptionMapper(): P2PLegacyKleinanzeigenExceptionMapper {
            return P2PLegacyKleinanzeigenExceptionMapper()
        }

        @Provides
        internal fun provideP2PLegacyKleinanzeigenSandboxTokenInterceptor(
            sandboxSecretTokenHandler: SandboxSecretTokenHandler,
        ): P2PLegacyKleinanzeigenSandboxSecretInterceptor {
            // The handler is invoked once here, so the secret is fixed when the interceptor is
            // created, not on each request.
            return P2PLegacyKleinanzeigenSandboxSecretInterceptor(
                secret = sandboxSecretTokenHandler(),
            )
        }
    

        @Provides
        internal fun provideP2PLegacyKleinanzeigenApiService(
            configuration: Configuration,
            sandboxSecretInterceptor: P2PLegacyKleinanzeigenSandboxSecretInterceptor,
            @LegacyKleinanzeigenTransaction json: Json,
            @RetrofitQualifier(Authentication.Type.Authenticated, Serializer.KotlinX) retrofit: Retrofit,
            @Authentication(Authentication.Type.Authenticated) okHttpClient: OkHttpClient,
        ): P2PLegacyKleinanzeigenApiService =
            retrofit
                .newBuilder()
                .addConverterFactory(
                    KotlinSerializationEnumToStringConverterFactory
                )
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .baseUrl(configuration.legacyKleinanzeigenGatewayApiBaseUrl)
                .client(
                    okHttpClient
                        .newBuilder()
                        .apply {
                            addInterceptor(sandboxSecretInterceptor)
                        }.build(),
                )
                .build()
                .create(P2PLegacyKleinanzeigenApiService::class.java)
    }
}
