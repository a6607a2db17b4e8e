/*
 * Hilt module, installed in the application-wide singleton component, that wires this feature's
 * dependencies. It binds the navigator interface to its implementation and provides a
 * ShippingLabelManager and a coil ImageLoader, both built from the application context. The
 * provider methods carry no scope annotation, so Dagger creates a fresh instance on every
 * injection.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.di

import android.content.Context
import coil.ImageLoader
import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator
import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigatorImpl
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import okhttp3.OkHttpClient

@InstallIn(SingletonComponent::class)
@Module
abstract class P2PLegacyKleinanzeigenTransactionModule {

    @Binds
    abstract fun bindsP2PLegacyKleinanzeigenTransactionNavigator(
        impl: P2PLegacyKleinanzeigenTransactionNavigatorImpl
    ): P2PLegacyKleinanzeigenTransactionNavigator

    companion object {
        @Provides
        fun providesShippingLabelManager(@ApplicationContext context: Context): ShippingLabelManager =
            ShippingLabelManager(context)

        /**
         * Image requests go through the authenticated OkHttpClient, so they pass through whatever
         * that client adds.
         */
        @Provides
        fun providesSecureImageLoader(
            @ApplicationContext context: Context,
            @Authentication(type = Authentication.Type.Authenticated) okHttpClient: OkHttpClient
        ): ImageLoader =
            ImageLoader.Builder(context)
                .okHttpClient { okHttpClient }
                .build()
    }
}
