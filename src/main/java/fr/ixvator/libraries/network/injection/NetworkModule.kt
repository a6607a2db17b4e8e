/*
 * Wires the app's HTTP stack for Hilt. A shared OkHttp disk cache feeds an unauthenticated client
 * and an authenticated client, which differ only in whether RefreshTokenAuthenticator is attached.
 * Each client is wrapped in Retrofit instances that use either the injected Gson-based builder or
 * the kotlinx Json-based retrofit helper, and qualifier annotations decide which client and
 * serializer pair a consumer gets. Personal-data and search each have their own Gson and Json
 * setup, and two converter-factory providers pick between them from feature flags when injected. A
 * third client variant swaps the caller's logging interceptors for header-only logging and
 * requests extended timeouts.
 */
package fr.ixvator.libraries.network.injection

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.utils.Singleton
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.core.search.BoundingBox
import fr.ixvator.core.search.SearchCategory
import fr.ixvator.core.search.serializers.BoundingBoxSerializer
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.adapter.PersonalDataAdapter
import fr.ixvator.libraries.network.adapter.PersonalDataKSerializer
import fr.ixvator.libraries.network.adapter.SearchCategoryAdapter
import fr.ixvator.libraries.network.authenticator.RefreshTokenAuthenticator
import fr.ixvator.libraries.network.converters.GsonEnumToStringConverterFactory
import fr.ixvator.libraries.network.converters.KotlinSerializationEnumToStringConverterFactory
import fr.ixvator.libraries.network.utils.createHttpClient
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Cache construction goes through OkHttpCache instead of being built here, so every client
     * uses what OkHttpCache.instance returns for the HttpResponseCache directory.
     */
    @Provides
    @Reusable
    internal fun provideHttpCache(@ApplicationContext context: Context): Cache = OkHttpCache.instance(context)

    /**
     * Authenticator.NONE means a 401 reaches the caller with no credential retry; the qualified
     * interceptors come before the additional ones in the combined list.
     */
    @Provides
    @Reusable
    @Authentication(Authentication.Type.Unauthenticated)
    internal fun provideUnauthenticatedOkHttpClient(
        cache: Cache,
        @AdditionalInterceptors additionalInterceptors: List<@JvmSuppressWildcards Interceptor>,
        @Interceptors(authentication = Authentication.Type.Unauthenticated) interceptors: List<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient = cache.createHttpClient(Authenticator.NONE, interceptors + additionalInterceptors)

    /**
     * OkHttp asks RefreshTokenAuthenticator for a retried request when a response is 401;
     * otherwise identical to the unauthenticated client.
     */
    @Provides
    @Reusable
    @Authentication(Authentication.Type.Authenticated)
    internal fun provideAuthenticatedOkHttpClient(
        cache: Cache,
        refreshTokenAuthenticator: RefreshTokenAuthenticator,
        @AdditionalInterceptors additionalInterceptors: List<@JvmSuppressWildcards Interceptor>,
        @Interceptors(authentication = Authentication.Type.Authenticated) interceptors: List<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient = cache.createHttpClient(refreshTokenAuthenticator, interceptors + additionalInterceptors)

    /**
     * The client is set just before build, so this Retrofit captures the unauthenticated client
     * even if the same builder object also serves the authenticated provider.
     */
    @Provides
    @Reusable
    @Authentication(Authentication.Type.Unauthenticated)
    internal fun provideUnauthenticatedRetrofit(
        @Authentication(Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit = retrofitBuilder
        .client(okHttpClient)
        .build()

    @Provides
    @Reusable
    @Authentication(Authentication.Type.Authenticated)
    internal fun provideAuthenticatedRetrofit(
        @Authentication(Authentication.Type.Authenticated) okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit = retrofitBuilder
        .client(okHttpClient)
        .build()

    /**
     * Gson with no custom adapters, used by the base builder and by the Gson extended-timeout
     * Retrofit.
     */
    @Provides
    @Reusable
    fun providesGson(): Gson = GsonBuilder().create()

    @Provides
    @PersonalDataGson
    fun providesPersonalDataGson(): Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(AbstractPersonalData::class.java, PersonalDataAdapter())
        .setDateFormat("yyyy-MM-dd")
        .serializeNulls().create()

    /**
     * registerTypeAdapter matches only these exact classes, not their subclasses.
     */
    @Provides
    @SearchGson
    fun provideSearchGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(BoundingBox::class.java, BoundingBoxSerializer())
            .registerTypeAdapter(SearchCategory::class.java, SearchCategoryAdapter())
            .create()
    }

    /**
     * ignoreUnknownKeys keeps extra response fields from raising a decoding error; the
     * personal-data and search Json copies inherit it.
     */
    @Provides
    @Reusable
    fun provideKotlinSerialization(): Json =
        Json { ignoreUnknownKeys = true }

    /**
     * Built through the retrofit helper, not the injected Gson builder, so it has no Scalars
     * converter.
     */
    @Provides
    @Reusable
    @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
    internal fun provideAuthenticatedRetrofitWithKotlinSerialization(
        @Authentication(Authentication.Type.Authenticated) okHttpClient: OkHttpClient,
        configuration: Configuration,
        json: Json,
    ): Retrofit = retrofit(configuration, okHttpClient, json)

    @Provides
    @Reusable
    @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
    internal fun provideUnauthenticatedRetrofitWithKotlinSerialization(
        @Authentication(Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient,
        configuration: Configuration,
        json: Json,
    ): Retrofit = retrofit(configuration, okHttpClient, json)

    /**
     * Copies every setting of the base Json, then turns on encodeDefaults so properties still at
     * their default value are written out too.
     */
    @Provides
    @PersonalDataJson
    internal fun providesPersonalDataJson(json: Json): Json {
        return Json(from = json) {
            encodeDefaults = true

            serializersModule = SerializersModule {
                polymorphic(AbstractPersonalData::class) {
                    // Used when an AbstractPersonalData payload has no class discriminator or one
                    // with no registered subclass, handing decoding to PersonalDataKSerializer.
                    defaultDeserializer {
                        PersonalDataKSerializer
                    }
                }
            }
        }
    }

    /**
     * Json(json) carries over ignoreUnknownKeys from the shared instance.
     */
    @Provides
    @SearchJson
    fun provideSearchJson(json: Json): Json = Json(json) {
        // we don't want to send fields with their default values
        encodeDefaults = false
    }

    /**
     * A plain helper, not a provider; Retrofit asks converter factories in the order added, so the
     * enum-to-string factory gets first pick before Json.
     */
    fun retrofit(
        configuration: Configuration,
        okHttpClient: OkHttpClient,
        json: Json,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(configuration.apiBaseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(KotlinSerializationEnumToStringConverterFactory)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()

    /**
     * Scalars is added first because GsonConverterFactory accepts any type and would otherwise
     * take String and primitive bodies.
     */
    @Provides
    @Reusable
    internal fun provideBaseRetrofitBuilder(
        configuration: Configuration,
        gson: Gson
    ): Retrofit.Builder = Retrofit.Builder()
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .baseUrl(configuration.apiBaseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonEnumToStringConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))

    @Provides
    @Reusable
    @UnauthenticatedNoLoggingExtendedTimeoutClient
    internal fun provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient(
        cache: Cache,
        @AdditionalInterceptors additionalInterceptors: List<@JvmSuppressWildcards Interceptor>,
        @Interceptors(authentication = Authentication.Type.Unauthenticated) interceptors: List<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        // Only HttpLoggingInterceptor instances in the additional list are removed; the qualified
        // interceptors pass through unfiltered. Example: additional [A, logging(BODY)] becomes [A,
        // logging(HEADERS)].
        val withoutHttpLoggingInterceptor = mutableListOf<Interceptor>()
            .apply {
                addAll(additionalInterceptors.filter { it !is HttpLoggingInterceptor })
                // Only headers are logged, the bodies are left out.
                add(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS })
            }

        // Same authenticator as the plain unauthenticated client; extendedTimeout is the only
        // other difference passed to createHttpClient.
        return cache.createHttpClient(
            authenticator = Authenticator.NONE,
            interceptors = (interceptors + withoutHttpLoggingInterceptor), extendedTimeout = true
        )
    }

    /**
     * Builds a new builder rather than using the injected one, with the same converter order as
     * provideBaseRetrofitBuilder.
     */
    @Provides
    @Reusable
    @UnauthenticatedNoLoggingExtendedTimeout(serializer = Serializer.Gson)
    internal fun provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout(
        configuration: Configuration,
        @UnauthenticatedNoLoggingExtendedTimeoutClient okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .baseUrl(configuration.apiBaseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonEnumToStringConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

    /**
     * Unlike the retrofit helper, this keeps ScalarsConverterFactory ahead of the Json converter.
     */
    @Provides
    @Reusable
    @UnauthenticatedNoLoggingExtendedTimeout(serializer = Serializer.KotlinX)
    internal fun provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization(
        configuration: Configuration,
        @UnauthenticatedNoLoggingExtendedTimeoutClient okHttpClient: OkHttpClient,
        json: Json,
    ): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .baseUrl(configuration.apiBaseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(KotlinSerializationEnumToStringConverterFactory)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()

    /**
     * Lazy means only the serializer the flag selects gets built; with no scope, the flag is read
     * again on every injection.
     */
    @Provides
    @PersonalDataConverterFactory
    internal fun providePersonalDataConverterFactory(
        @PersonalDataJson json: Lazy<Json>,
        @PersonalDataGson gson: Lazy<Gson>,
    ): Converter.Factory = if (AuthentFeatureFlags.UseKotlinSerializationForUserParsing.isEnabled) {
        // The Json with encodeDefaults and the AbstractPersonalData fallback deserializer.
        json.get().asConverterFactory("application/json".toMediaType())
    } else {
        GsonConverterFactory.create(gson.get())
    }

    /**
     * Same flag-driven choice as personal data, reading SearchFeatureFlags instead.
     */
    @Provides
    @SearchConverterFactory
    internal fun provideSearchConverterFactory(
        @SearchJson json: Lazy<Json>,
        @SearchGson gson: Lazy<Gson>
    ): Converter.Factory = if (SearchFeatureFlags.UseKotlinSerializationForSearch.isEnabled) {
        // This Json leaves out default-valued fields when encoding.
        json.get().asConverterFactory("application/json".toMediaType())
    } else {
        GsonConverterFactory.create(gson.get())
    }

    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the maximum disk size given to Cache.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024
        /**
         * Name of a subdirectory under the Context's cacheDir.
         */
        const val CACHE_DIRECTORY = "HttpResponseCache"
    }

    /**
     * The lambda receives the Context given to instance and puts the cache at
     * cacheDir/HttpResponseCache, capped at CACHE_SIZE bytes.
     */
    object OkHttpCache : Singleton<Cache, Context>({
        Cache(
            File(it.cacheDir, CACHE_DIRECTORY),
            CACHE_SIZE.toLong()
        )
    })
}
