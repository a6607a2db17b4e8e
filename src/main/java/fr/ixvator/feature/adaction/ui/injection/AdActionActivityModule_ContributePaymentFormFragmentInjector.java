/*
 * Provides a Dagger module that registers a fragment-scoped subcomponent for injecting
 * PaymentFormFragment. Its builder becomes requestable from whichever component installs the
 * module.
 */
package fr.ixvator.feature.adaction.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormFragment;

@dagger.Module(
    subcomponents = AdActionActivityModule_ContributePaymentFormFragmentInjector
        .PaymentFormFragmentSubcomponent.class)
public abstract class AdActionActivityModule_ContributePaymentFormFragmentInjector {
    /**
     * The private constructor blocks instantiation; Dagger reads only the annotations and nested
     * types and never needs an instance.
     */
    private AdActionActivityModule_ContributePaymentFormFragmentInjector() {
    }

    @Subcomponent
    @FragmentScope
    public interface PaymentFormFragmentSubcomponent extends AndroidInjector<PaymentFormFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentFormFragment> {
        }
    }
}
