package fr.ixvator.features.paymentconfirmation.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta.PaymentConfirmationCtaFragment;

/**
 * This module is declared, with AndroidInjector subcomponent builder, for
 * {@link fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta.PaymentConfirmationCtaFragment}
 */
@dagger.Module(subcomponents =
        PaymentConfirmationModule_ContributePaymentConfirmationCtaFragment.PaymentConfirmationCtaFragmentSubcomponent.class)
public abstract class PaymentConfirmationModule_ContributePaymentConfirmationCtaFragment {

    /**
     * Private constructor keeps the class from being instantiated; it exists only to declare
     * the subcomponent and bind its factory.
     */
    private PaymentConfirmationModule_ContributePaymentConfirmationCtaFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentConfirmationCtaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentConfirmationCtaFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent per injected fragment, scoped to that fragment, so FragmentScope bindings
     * live as long as it does.
     */
    @FragmentScope
    @Subcomponent
    public interface PaymentConfirmationCtaFragmentSubcomponent extends
            AndroidInjector<PaymentConfirmationCtaFragment> {

        /**
         * Factory through which AndroidInjector builds the subcomponent for a given fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<PaymentConfirmationCtaFragment> {
        }
    }
}
