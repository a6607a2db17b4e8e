/*
 * Dagger module that lets PaymentOneClickFragment be member-injected through dagger.android. It
 * declares a fragment-scoped subcomponent and binds the subcomponent's factory into the map of
 * injector factories under the fragment's class.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.oneclick.PaymentOneClickFragment;

@dagger.Module(subcomponents = PaymentModule_ProvidePaymentOneClickFragment.PaymentOneClickFragmentSubcomponent.class)
public abstract class PaymentModule_ProvidePaymentOneClickFragment {
    /**
     * Private constructor, since the module contains only an abstract binding and needs no
     * instance.
     */
    private PaymentModule_ProvidePaymentOneClickFragment() {
    }

    /**
     * The ClassKey is PaymentOneClickFragment.class, so injection of that class is routed to this
     * subcomponent's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentOneClickFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentOneClickFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates its own subcomponent instance, so FragmentScope bindings are scoped
     * to one fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PaymentOneClickFragmentSubcomponent extends AndroidInjector<PaymentOneClickFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentOneClickFragment> {
        }
    }
}
