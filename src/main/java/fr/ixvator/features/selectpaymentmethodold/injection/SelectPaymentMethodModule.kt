/*
 * Registers each fragment of the legacy payment selection flow with dagger.android. A subcomponent
 * is generated for each fragment so that its fields can be injected. The module is installed in
 * Hilt's SingletonComponent, so each of these subcomponents sits under the application-wide graph.
 * Only SelectPaymentMethodFragment receives extra per-fragment bindings, through
 * SelectPaymentMethodFragmentModule.
 */
package fr.ixvator.features.selectpaymentmethodold.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.CardPaymentMethodComposeFragment
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.popin.AskSaveCardDialogFragment
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodComposeFragment
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodComposeFragment
import fr.ixvator.features.selectpaymentmethodold.ui.v2.CardFragment
import fr.ixvator.features.selectpaymentmethodold.ui.v2.EWalletFragment
import fr.ixvator.features.selectpaymentmethodold.ui.v2.InstallmentsFragment
import fr.ixvator.features.selectpaymentmethodold.ui.v2.SelectPaymentMethodVariantFragment

@Module
@InstallIn(SingletonComponent::class)
interface SelectPaymentMethodModule {
    @ContributesAndroidInjector
    fun contributeAskSaveCardDialogFragment(): AskSaveCardDialogFragment

    @ContributesAndroidInjector
    fun contributeCardFragment(): CardFragment
    @ContributesAndroidInjector
    fun contributeInstallmentsFragment(): InstallmentsFragment
    @ContributesAndroidInjector
    fun contributeEWalletFragment(): EWalletFragment

    @ContributesAndroidInjector
    fun contributeCardPaymentMethodComposeFragment(): CardPaymentMethodComposeFragment
    @ContributesAndroidInjector
    fun contributeEWalletPaymentMethodComposeFragment(): EWalletPaymentMethodComposeFragment
    @ContributesAndroidInjector
    fun contributeInstallmentsPaymentMethodComposeFragment(): InstallmentsPaymentMethodComposeFragment
    /**
     * The fragment's arguments and saved-state owner become injectable only inside this
     * subcomponent, not in the other fragments listed here.
     */
    @ContributesAndroidInjector(modules = [SelectPaymentMethodFragmentModule::class])
    fun contributeSelectPaymentMethodFragment(): SelectPaymentMethodFragment

    /**
     * Unlike the default screen, the variant gets no per-fragment module, so it cannot inject its
     * arguments Bundle or a SavedStateRegistryOwner.
     */
    @ContributesAndroidInjector
    fun contributeSelectPaymentMethodVariantFragment(): SelectPaymentMethodVariantFragment
}
