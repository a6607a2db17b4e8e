/*
 * Provides a Dagger module that registers a fragment-scoped subcomponent for injecting
 * PaymentCreditDialog, a dialog from the shared UI package, into the activity graph that installs
 * it.
 */
package fr.ixvator.feature.adaction.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog;

@dagger.Module(
    subcomponents = AdActionActivityModule_ContributePaymentCreditDialogInjector
        .PaymentCreditDialogSubcomponent.class)
public abstract class AdActionActivityModule_ContributePaymentCreditDialogInjector {
    private AdActionActivityModule_ContributePaymentCreditDialogInjector() {
    }

    /**
     * Scoped bindings live as long as one subcomponent instance, so each separately built injector
     * gets its own copies.
     */
    @Subcomponent
    @FragmentScope
    public interface PaymentCreditDialogSubcomponent extends AndroidInjector<PaymentCreditDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentCreditDialog> {
        }
    }
}
