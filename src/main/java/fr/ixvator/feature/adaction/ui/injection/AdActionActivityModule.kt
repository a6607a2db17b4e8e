/*
 * Registers three fragments and one dialog with Dagger Android. For each abstract method, Dagger
 * generates a subcomponent that can inject that type. The activity component that installs this
 * module becomes the parent of those subcomponents.
 */
package fr.ixvator.feature.adaction.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adaction.ui.fragments.options.AdOptionsFragment
import fr.ixvator.feature.adaction.ui.fragments.payment.confirmation.PaymentConfirmationFragment
import fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormFragment
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog

@Module
abstract class AdActionActivityModule {

    /**
     * FragmentScope ties scoped bindings to the generated subcomponent, so each fragment instance
     * gets its own scoped objects rather than sharing the activity's.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdOptionsFragmentInjector(): AdOptionsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePaymentFormFragmentInjector(): PaymentFormFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePaymentConfirmationFragmentInjector(): PaymentConfirmationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePaymentCreditDialogInjector(): PaymentCreditDialog
}
