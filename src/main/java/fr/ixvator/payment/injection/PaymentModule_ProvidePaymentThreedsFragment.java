/*
 * Registers a per-fragment Dagger subcomponent for PaymentThreeDsFragment. The subcomponent's
 * Factory goes into the dagger.android injector map under that fragment's class, and injecting
 * such a fragment looks up this entry to build a subcomponent.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.threeds.PaymentThreeDsFragment;

@dagger.Module(
  subcomponents = PaymentModule_ProvidePaymentThreedsFragment.PaymentThreeDsFragmentSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentThreedsFragment {
  @Binds
  @IntoMap
  @ClassKey(PaymentThreeDsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentThreeDsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are shared only within one instance of this subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface PaymentThreeDsFragmentSubcomponent extends AndroidInjector<PaymentThreeDsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentThreeDsFragment> {
    }
  }
}
