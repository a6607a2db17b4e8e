/*
 * Registers a per-fragment Dagger subcomponent keyed by PaymentConfirmationFragmentOld, not by a
 * class matching this module's name. When that fragment is injected, dagger.android finds the
 * bound Factory under this key, builds the subcomponent, and the subcomponent supplies fields such
 * as its viewModelFactory.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragmentOld;

@dagger.Module(
  subcomponents = PaymentModule_ProvidePaymentNativeConfirmationFragment.PaymentConfirmationFragmentOldSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentNativeConfirmationFragment {
  /**
   * Two modules binding the same class key into this map would clash when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmationFragmentOld.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmationFragmentOldSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PaymentConfirmationFragmentOldSubcomponent extends AndroidInjector<PaymentConfirmationFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmationFragmentOld> {
    }
  }
}
