/*
 * Hilt module in the singleton component that binds the navigator interface to its injectable
 * implementation, so code injecting P2PShippingLabelQRNavigator receives
 * P2PShippingLabelQRNavigatorImpl.
 */
package com.fenlelia.features.p2pshippinglabelqr.di

import com.fenlelia.features.p2pshippinglabelqr.navigation.P2PShippingLabelQRNavigator
import com.fenlelia.features.p2pshippinglabelqr.navigation.P2PShippingLabelQRNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface P2PShippingLabelQRModule {
    @Binds
    fun bindNavigator(impl: P2PShippingLabelQRNavigatorImpl): P2PShippingLabelQRNavigator
}
