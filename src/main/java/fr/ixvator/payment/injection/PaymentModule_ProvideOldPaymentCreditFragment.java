/*
 * Registers a per-fragment Dagger subcomponent for PaymentCreditFragmentOld with dagger.android.
 * bindAndroidInjectorFactory puts the subcomponent's Factory into the injector map under the
 * fragment's class key; when such a fragment asks to be injected, that entry is looked up and used
 * to build a subcomponent that fills its fields.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.credit.PaymentCreditFragmentOld;

@dagger.Module(
  subcomponents = PaymentModule_ProvideOldPaymentCreditFragment.PaymentCreditFragmentOldSubcomponent.class
)
public abstract class PaymentModule_ProvideOldPaymentCreditFragment {
  @Binds
  @IntoMap
  @ClassKey(PaymentCreditFragmentOld.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentCreditFragmentOldSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are shared only within one instance of this subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface PaymentCreditFragmentOldSubcomponent extends AndroidInjector<PaymentCreditFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCreditFragmentOld> {
    }
  }
}
