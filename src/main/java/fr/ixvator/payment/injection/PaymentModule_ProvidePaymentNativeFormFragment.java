/*
 * Dagger module that contributes an injector for PaymentFormFragment. It declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into a class-keyed map.
 * dagger.android looks in this map when the fragment asks to be injected.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.form.PaymentFormFragment;

@dagger.Module(subcomponents = PaymentModule_ProvidePaymentNativeFormFragment.PaymentFormFragmentSubcomponent.class)
public abstract class PaymentModule_ProvidePaymentNativeFormFragment {
    private PaymentModule_ProvidePaymentNativeFormFragment() {
    }

    /**
     * Keying by PaymentFormFragment.class means only that class finds this factory in the injector
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentFormFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentFormFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings in this subcomponent are shared within one injection of the fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PaymentFormFragmentSubcomponent extends AndroidInjector<PaymentFormFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentFormFragment> {
        }
    }
}
