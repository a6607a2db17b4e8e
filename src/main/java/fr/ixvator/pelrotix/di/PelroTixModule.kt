/*
 * Hilt module, installed in the singleton component, that binds each navigator interface to its
 * implementation, so injecting an interface yields the implementation Hilt builds.
 */
package fr.ixvator.pelrotix.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.pelrotix.ui.qrcode.PelroTixQRCodeNavigator
import fr.ixvator.pelrotix.ui.qrcode.PelroTixQRCodeNavigatorImpl
import fr.ixvator.pelrotix.ui.weltato.WeltaToFormNavigator
import fr.ixvator.pelrotix.ui.weltato.WeltaToFormNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface PelroTixModule {

    @Binds
    fun bindNavigator(impl: PelroTixQRCodeNavigatorImpl): PelroTixQRCodeNavigator

    @Binds
    fun bindWeltaToFormNavigator(
        impl: WeltaToFormNavigatorImpl,
    ): WeltaToFormNavigator
}
