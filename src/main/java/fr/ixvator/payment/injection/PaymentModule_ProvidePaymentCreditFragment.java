/*
 * Registers a per-fragment Dagger subcomponent for PaymentCreditFragment. Its Factory is bound
 * into the dagger.android injector map keyed by PaymentCreditFragment.class, so injecting that
 * fragment builds a fresh subcomponent through this entry.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.credit.PaymentCreditFragment;

@dagger.Module(
  subcomponents = PaymentModule_ProvidePaymentCreditFragment.PaymentCreditFragmentSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentCreditFragment {
  /**
   * The map key must match the fragment's exact runtime class, or injection finds no entry for it.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentCreditFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentCreditFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PaymentCreditFragmentSubcomponent extends AndroidInjector<PaymentCreditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCreditFragment> {
    }
  }
}
