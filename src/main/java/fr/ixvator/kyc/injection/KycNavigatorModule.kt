/*
 * Hilt module that tells Dagger which implementation class to supply whenever one of the five KYC
 * navigator interfaces is injected. Each abstract @Binds method maps its parameter type to its
 * return type, so Dagger generates the wiring and no method body is written.
 */
package fr.ixvator.kyc.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.kyc.EscrowAccountNavigator
import fr.ixvator.kyc.EscrowAccountNavigatorImpl
import fr.ixvator.kyc.KycAutoBannerNavigator
import fr.ixvator.kyc.KycAutoBannerNavigatorImpl
import fr.ixvator.kyc.KycAutoFormActivityNavigator
import fr.ixvator.kyc.KycAutoFormActivityNavigatorImpl
import fr.ixvator.kyc.KycEscrowFormActivityNavigator
import fr.ixvator.kyc.KycEscrowFormActivityNavigatorImpl
import fr.ixvator.kyc.KycSecurePaymentBannerNavigator
import fr.ixvator.kyc.KycSecurePaymentBannerNavigatorImpl

/**
 * Installing in SingletonComponent exposes these bindings to every component in the app; it does
 * not by itself scope the implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
interface KycNavigatorModule {

    @Binds
    fun bindsEscrowAccountNavigator(impl: EscrowAccountNavigatorImpl): EscrowAccountNavigator

    @Binds
    fun bindsKycSecurePaymentBannerNavigator(
        impl: KycSecurePaymentBannerNavigatorImpl
    ): KycSecurePaymentBannerNavigator

    @Binds
    fun bindsKycAutoBannerNavigator(impl: KycAutoBannerNavigatorImpl): KycAutoBannerNavigator

    @Binds
    fun bindsKycEscrowFormActivityNavigator(
        impl: KycEscrowFormActivityNavigatorImpl
    ): KycEscrowFormActivityNavigator

    @Binds
    fun bindsKycAutoFormActivityNavigator(
        impl: KycAutoFormActivityNavigatorImpl
    ): KycAutoFormActivityNavigator
}
