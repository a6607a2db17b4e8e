/*
 * Provides a Dagger module that registers a fragment-scoped subcomponent for injecting
 * PaymentConfirmationFragment, so any component installing this module can request its builder.
 */
package fr.ixvator.feature.adaction.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adaction.ui.fragments.payment.confirmation.PaymentConfirmationFragment;

@dagger.Module(
    subcomponents = AdActionActivityModule_ContributePaymentConfirmationFragmentInjector
        .PaymentConfirmationFragmentSubcomponent.class)
public abstract class AdActionActivityModule_ContributePaymentConfirmationFragmentInjector {
    private AdActionActivityModule_ContributePaymentConfirmationFragmentInjector() {
    }

    @Subcomponent
    @FragmentScope
    public interface PaymentConfirmationFragmentSubcomponent
        extends AndroidInjector<PaymentConfirmationFragment> {

        /**
         * The builder is seeded with the fragment instance before build(), so the fragment itself
         * becomes a binding inside the subcomponent it creates.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentConfirmationFragment> {
        }
    }
}
