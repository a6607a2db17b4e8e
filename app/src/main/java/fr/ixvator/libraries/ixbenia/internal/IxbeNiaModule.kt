/*
 * Hilt module in the singleton component that builds the IxbeNia SDK builder from the application,
 * the listener, the app version name and an optional client key. Everything else derives from that
 * builder: the cookie string and the interceptors that receive it. The module also binds the
 * release IxbeNiaConfig.
 */
package fr.ixvator.libraries.ixbenia.internal

import android.app.Application
import co.ixbenia.sdk.IxbeNiaSDK
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.libraries.ixbenia.IxbeNiaClientKey
import fr.ixvator.libraries.ixbenia.IxbeNiaConfig
import fr.ixvator.libraries.ixbenia.IxbeNiaCookie
import fr.ixvator.libraries.ixbenia.IxbeniaInterceptor
import fr.ixvator.libraries.ixbenia.LbcIxbeniaInterceptor
import fr.ixvator.libraries.ixbenia.internal.interceptors.CookieManagerIxbeNiaInterceptor
import fr.ixvator.libraries.ixbenia.internal.interceptors.LBCIxbeNiaInterceptor
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault
import okhttp3.Interceptor

/**
 * Module to hydrate IxbeNia's dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class IxbeNiaModule {

    @Provides
    @Reusable
    fun provideIxbeNiaSDK(
        application: Application,
        ixbeNiaListener: IxbeNiaListener,
        @AppVersionName versionName: String,
        @IxbeNiaClientKey clientKey: Optional<String>
    ): IxbeNiaSDK.Builder {
        // If no client key is bound, the Optional is empty and a fixed fallback string is passed
        // in its place, so the builder is still created.
        return IxbeNiaSDK
            .with(
                application,
                clientKey.getOrDefault("\ufffd"),
                versionName
            )
            .listener(ixbeNiaListener)
    }

    /**
     * Unscoped, so each injection reads the builder's cookie at that moment and receives a plain
     * string that later cookie changes do not update.
     */
    @Provides
    @IxbeNiaCookie
    fun providesIxbeNiaCookie(ixbenia: IxbeNiaSDK.Builder): String = ixbenia.cookie

    /**
     * Binds the WebView-syncing wrapper, not the plain SDK interceptor, under this qualifier.
     */
    @Provides
    @Reusable
    @IxbeniaInterceptor
    fun providesIxbeNiaInterceptor(
        cookieManagerIxbeNiaInterceptor: CookieManagerIxbeNiaInterceptor
    ): Interceptor = cookieManagerIxbeNiaInterceptor

    /**
     * Exposes the header-adding interceptor as the qualified OkHttp Interceptor.
     */
    @Provides
    @Reusable
    @LbcIxbeniaInterceptor
    fun providesLbcIxbeNiaInterceptor(
        lbcIxbeNiaInterceptor: LBCIxbeNiaInterceptor
    ): Interceptor = lbcIxbeNiaInterceptor

    @Provides
    fun providesIxbeNiaUtils(
        ixbeNiaConfigImpl: IxbeNiaConfigImpl
    ): IxbeNiaConfig = ixbeNiaConfigImpl
}
