/*
 * Maps the internal interfaces to their implementations for the whole application. It also
 * provides the shared Gson, SecureRandom and OkHttpClient, the preferences file name, and the
 * activities contributed to the non-commercialized set. The @Binds methods are abstract interface
 * members. The @Provides methods sit in the companion object because an interface module cannot
 * hold provider bodies directly.
 */
package fr.ixvator.connect.internal.injection

import android.annotation.SuppressLint
import android.app.Activity
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import fr.ixvator.connect.client.NonCommercializedActivities
import fr.ixvator.connect.internal.AuthFlowLauncher
import fr.ixvator.connect.internal.AuthenticationActivity
import fr.ixvator.connect.internal.RedirectUriReceiverActivity
import fr.ixvator.connect.internal.WebRequestLauncher
import fr.ixvator.connect.internal.net.HTTPClient
import fr.ixvator.connect.internal.net.OkHttpPostClient
import fr.ixvator.connect.internal.result.AuthenticationResultHandler
import fr.ixvator.connect.internal.result.BrowserResultHandler
import fr.ixvator.connect.internal.storage.SharedPreferenceStorage
import fr.ixvator.connect.internal.storage.Storage
import fr.ixvator.connect.internal.utils.AuthorizedResultValidator
import fr.ixvator.connect.internal.utils.RedirectUriResolver
import fr.ixvator.connect.internal.utils.ResultValidator
import fr.ixvator.connect.internal.utils.SecureStateGenerator
import fr.ixvator.connect.internal.utils.StateGenerator
import fr.ixvator.connect.internal.utils.UriSchemeResolver
import java.security.SecureRandom
import javax.inject.Singleton
import kotlin.reflect.KClass
import okhttp3.OkHttpClient

/**
 * Top level providers module
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface SingletonModule {

    @Binds
    fun bindsAuthFlowLauncher(requestLauncher: WebRequestLauncher): AuthFlowLauncher

    @Binds
    fun bindsBrowserResultHandler(resultHandler: AuthenticationResultHandler): BrowserResultHandler

    /**
     * Every HTTPClient injected through this graph is OkHttpPostClient, so each request is a POST
     * with a JSON body.
     */
    @Binds
    fun bindsHTTPClient(okHttpPostClient: OkHttpPostClient): HTTPClient

    @Binds
    fun bindsResultValidator(resultValidator: AuthorizedResultValidator): ResultValidator

    @Binds
    fun bindsStateGenerator(stateGenerator: SecureStateGenerator): StateGenerator

    @Binds
    fun bindsStorage(storage: SharedPreferenceStorage): Storage

    @Binds
    fun bindsUriSchemeResolver(uriSchemeResolver: RedirectUriResolver): UriSchemeResolver

    /**
     * Dagger calls these providers statically through the companion object.
     */
    companion object {

        /**
         * The qualifier keeps this instance apart from any other Gson bound in the application;
         * ExchangeTokenRepository asks for it by this qualifier.
         */
        @Provides
        @BeltaNexGson
        @Singleton
        fun providesGson(): Gson = Gson()

        /**
         * Singleton scope means a single SecureRandom is shared across the component.
         */
        @Provides
        @Singleton
        fun providesSecureRandom(): SecureRandom = SecureRandom()

        /**
         * Sharing a single client lets all requests reuse its connection pool and threads.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

        /**
         * Unscoped, so this runs again for each injection, always returning the same name.
         */
        @Provides
        @SharedPreferencesFileName
        fun providesSharedPreferencesFileName(): String = "SharedPrefStorage"

        /**
         * ElementsIntoSet adds both classes to the qualified multibound set, so other modules can
         * contribute entries to the same set alongside them.
         */
        @Provides
        @ElementsIntoSet
        @NonCommercializedActivities
        @SuppressLint("VisibleForTests")
        internal fun providesNonCommercializedActivities(): Set<KClass<out Activity>> = setOf(
            AuthenticationActivity::class,
            RedirectUriReceiverActivity::class
        )
    }
}
