/*
 * Tells Dagger which implementation to supply for each split-payment interface in the singleton
 * graph, and registers one fragment for dagger.android injection.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.selectpaymentmethod.split.SelectPaymentMethodNavigatorForSplit
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodNavigatorImpl
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCase
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCaseImpl
import fr.ixvator.features.selectpaymentmethod.split.usecases.IsEWalletCoversAllThePaymentUseCase
import fr.ixvator.features.selectpaymentmethod.split.usecases.IsEWalletCoversAllThePaymentUseCaseImpl
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface SelectPaymentMethodModule {
    /**
     * A binding adds no scope of its own, so whether instances are shared depends on the
     * implementation class.
     */
    @Binds
    fun bindsGetInstallmentsSimulationsUseCase(
        impl: GetInstallmentsSimulationsUseCaseImpl
    ): GetInstallmentsSimulationsUseCase

    @Binds
    fun bindsCardFormValidator(
        impl: CardFormValidatorImpl
    ): CardFormValidator

    /**
     * Any request for SelectPaymentMethodNavigatorForSplit receives
     * SelectPaymentMethodNavigatorImpl, which the graph must be able to build.
     */
    @Binds
    fun bindNavigator(
        impl: SelectPaymentMethodNavigatorImpl
    ): SelectPaymentMethodNavigatorForSplit

    @Binds
    fun bindsIsEWalletCoverAllThePaymentUseCase(
        impl: IsEWalletCoversAllThePaymentUseCaseImpl
    ): IsEWalletCoversAllThePaymentUseCase

    /**
     * Makes Dagger generate a subcomponent that injects InstallmentsSimulationsDetailFragment
     * through dagger.android, apart from Hilt's own fragment injection.
     */
    @ContributesAndroidInjector
    fun installmentsSimulationsDetailFragment(): InstallmentsSimulationsDetailFragment
}
