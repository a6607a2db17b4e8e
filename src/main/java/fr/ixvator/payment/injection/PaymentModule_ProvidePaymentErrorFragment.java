/*
 * Dagger module that declares PaymentErrorFragmentSubcomponent and puts its Factory into the
 * injector map keyed by PaymentErrorFragment.class. An injector looking up that class gets this
 * factory, which creates a subcomponent that injects the fragment.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.error.PaymentErrorFragment;

@dagger.Module(
    subcomponents = PaymentModule_ProvidePaymentErrorFragment.PaymentErrorFragmentSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentErrorFragment {
  private PaymentModule_ProvidePaymentErrorFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentErrorFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PaymentErrorFragmentSubcomponent extends AndroidInjector<PaymentErrorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentErrorFragment> {
    }
  }
}
