/*
 * Registers PaymentConfirmationDefaultFragment with dagger.android. A subcomponent factory is put
 * into the multibound map of injector factories, keyed by the fragment's class. When that fragment
 * is injected, the lookup by its class finds this factory, which creates a fragment-scoped
 * subcomponent to fill the fragment's injected members.
 */
package fr.ixvator.features.paymentconfirmation.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment;

@Module(
  subcomponents = PaymentConfirmationModule_ContributePaymentConfirmationDefaultFragment.PaymentConfirmationDefaultFragmentSubcomponent.class
)
public abstract class PaymentConfirmationModule_ContributePaymentConfirmationDefaultFragment {
  /**
   * The map key is the fragment's Class. Dagger rejects the graph if another module binds the same
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmationDefaultFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmationDefaultFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PaymentConfirmationDefaultFragmentSubcomponent extends AndroidInjector<PaymentConfirmationDefaultFragment> {
    /**
     * Declares no methods of its own. create(fragment), which produces the subcomponent, is
     * inherited from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmationDefaultFragment> {
    }
  }
}
