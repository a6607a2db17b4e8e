package fr.ixvator.repositories.login.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.Authentication.Type
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.threatmetrix.net.ThreatMetrixInterceptorFactory
import fr.ixvator.repositories.login.LoginRepository
import fr.ixvator.repositories.login.internal.LoginApiService
import fr.ixvator.repositories.login.internal.LoginRepositoryImpl
import fr.ixvator.repositories.login.internal.ThreatMetrixLoginApiService
import javax.inject.Qualifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Hilt module providing LoginRepository.
 */
@Module
@InstallIn(ViewModelComponent::class)
class LoginRepositoryModule {

    /**
     * Generate the ThreatMetrix implementation of Interceptor.
     *
     * @param threatMetrixInterceptorFactory To generate ThreatMetrix interceptor.
     *
     * @return ThreatMetrix interceptor.
     */
    @Provides
    @ThreatMetrixLoginInterceptor
    fun provideThreatMetrixLoginInterceptor(
        threatMetrixInterceptorFactory: ThreatMetrixInterceptorFactory,
    ): Interceptor = threatMetrixInterceptorFactory(true)

    /**
     * Provides OkHttpClient builder used to initialize Retrofit builder without authentication.
     *
     * @param secureInstallInterceptor To add to the okHttp client.
     * @param okHttpClient             To create the builder from.
     *
     * @return OkHttpClient builder.
     */
    @Provides
    @LoginOkHttpClientBuilder
    fun provideLoginHttpClientBuilder(
        @SecureInstallHeaderInterceptor secureInstallInterceptor: Interceptor,
        @Authentication(Type.Unauthenticated) okHttpClient: OkHttpClient,
    ): OkHttpClient.Builder {
        // A new builder from the unauthenticated client leaves the shared client untouched.
        // Redirects are not followed, so a redirect response reaches the caller as-is instead of
        // being replaced by the target page.
        return okHttpClient.newBuilder()
            .followRedirects(false)
            .addInterceptor(secureInstallInterceptor)
    }

    /**
     * Provides Retrofit builder unauthenticated used to initialize a Retrofit instance.
     *
     * @param configuration  To get the authentication base url.
     * @param okHttpClient   To add to the retrofit builder.
     * @param retrofit       To create the retrofit builder from.
     *
     * @return Retrofit builder.
     */
    @Provides
    @LoginRetrofitBuilder
    fun provideLoginRetrofitBuilder(
        configuration: Configuration,
        @LoginOkHttpClientBuilder okHttpClient: OkHttpClient.Builder,
        @RetrofitQualifier(
            authentication = Type.Unauthenticated,
            serializer = Serializer.KotlinX,
        ) retrofit: Retrofit,
    ): Retrofit.Builder {
        // The shared unauthenticated KotlinX Retrofit is copied and pointed at the authentication
        // base URL. The client is built here, so later changes to the injected OkHttp builder do
        // not reach this instance.
        return retrofit
            .newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .client(okHttpClient.build())
    }

    /**
     * Provides the login API service.
     *
     * @param retrofit For retrofit to create the login API service instance.
     *
     * @return Login API service instance.
     */
    @Provides
    fun providesLoginApiService(
        @LoginRetrofitBuilder retrofit: Retrofit.Builder,
    ): LoginApiService = retrofit.build().create(LoginApiService::class.java)

    /**
     * Provides ThreatMetrix login instance of [ThreatMetrixLoginApiService].
     *
     * @param retrofit        To create the [ThreatMetrixLoginApiService] instance.
     * @param okHttpClient    To add to the retrofit builder.
     * @param threatMetrixInterceptor To add to the okHttp client.
     * @return ThreatMetrix login instance of [ThreatMetrixLoginApiService].
     */
    @Provides
    fun providesThreatMetrixLoginApiService(
        @LoginRetrofitBuilder retrofit: Retrofit.Builder,
        @LoginOkHttpClientBuilder okHttpClient: OkHttpClient.Builder,
        @ThreatMetrixLoginInterceptor threatMetrixInterceptor: Interceptor,
    ): ThreatMetrixLoginApiService {
        // Both builders come from unscoped providers, so Hilt hands this method fresh instances.
        // Adding the ThreatMetrix interceptor here therefore leaves the plain LoginApiService
        // client without it. Setting the client again replaces the one set in
        // provideLoginRetrofitBuilder.
        return retrofit
            .client(
                okHttpClient
                    .addInterceptor(threatMetrixInterceptor)
                    .build(),
            )
            .build()
            .create(ThreatMetrixLoginApiService::class.java)
    }

    /**
     * The implementation is returned as-is, so every request for LoginRepository gets the
     * Hilt-built LoginRepositoryImpl.
     */
    @Provides
    fun bindsLoginRepository(impl: LoginRepositoryImpl): LoginRepository = impl

    /**
     * Qualifier keeping the ThreatMetrix interceptor apart from the other Interceptor bindings,
     * such as the secure install header one.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ThreatMetrixLoginInterceptor

    /**
     * Qualifier for the Retrofit builder preset with the authentication base URL and the login
     * client.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class LoginRetrofitBuilder

    /**
     * Qualifier for the OkHttp builder with redirects disabled and the secure install header
     * added.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class LoginOkHttpClientBuilder
}
