/*
 * Declares a fragment-scoped Dagger subcomponent whose injector fills in the members of a
 * PaymentConfirmationFragment. The module carries the subcomponent only through its annotation, so
 * a parent component that installs the module can build the subcomponent through its nested
 * factory interface.
 */
package fr.ixvator.features.paymentconfirmation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationFragment;

/**
 * This module is declared, with AndroidInjector subcomponent builder, for
 * {@link fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationFragment}
 */
@dagger.Module(subcomponents =
        PaymentConfirmationModule_ContributePaymentConfirmationFragment.PaymentConfirmationFragmentSubcomponent.class)
public abstract class PaymentConfirmationModule_ContributePaymentConfirmationFragment {

    /**
     * Never called; the abstract class serves only as a holder for its module annotation.
     */
    private PaymentConfirmationModule_ContributePaymentConfirmationFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface PaymentConfirmationFragmentSubcomponent extends
            AndroidInjector<PaymentConfirmationFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<PaymentConfirmationFragment> {
        }
    }
}
