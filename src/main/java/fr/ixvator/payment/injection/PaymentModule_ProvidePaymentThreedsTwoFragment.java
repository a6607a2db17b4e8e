/*
 * Registers a per-fragment Dagger subcomponent for PaymentThreeDsTwoFragment with dagger.android.
 * bindAndroidInjectorFactory binds the subcomponent's Factory into the injector map under the
 * fragment's class key, and that entry builds the subcomponent each time such a fragment is
 * injected.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.threedstwo.PaymentThreeDsTwoFragment;

@dagger.Module(
  subcomponents = PaymentModule_ProvidePaymentThreedsTwoFragment.PaymentThreeDsTwoFragmentSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentThreedsTwoFragment {
  @Binds
  @IntoMap
  @ClassKey(PaymentThreeDsTwoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentThreeDsTwoFragmentSubcomponent.Factory builder);

  /**
   * Objects in FragmentScope are shared only within one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent
  public interface PaymentThreeDsTwoFragmentSubcomponent extends AndroidInjector<PaymentThreeDsTwoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentThreeDsTwoFragment> {
    }
  }
}
