/*
 * Does for PaymentConfirmationNewFragment what the matching module does for the default fragment.
 * It adds a subcomponent factory to the dagger.android injector map under the fragment's Class.
 * Injecting that fragment then looks up the factory by class and builds a fragment-scoped
 * subcomponent that supplies its members.
 */
package fr.ixvator.features.paymentconfirmation.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationNewFragment;

@Module(
  subcomponents = PaymentConfirmationModule_ContributePaymentConfirmationNewFragment.PaymentConfirmationNewFragmentSubcomponent.class
)
public abstract class PaymentConfirmationModule_ContributePaymentConfirmationNewFragment {
  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmationNewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmationNewFragmentSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute so that Dagger generates this subcomponent and
   * makes its Factory injectable for the binding above.
   */
  @Subcomponent
  @FragmentScope
  public interface PaymentConfirmationNewFragmentSubcomponent extends AndroidInjector<PaymentConfirmationNewFragment> {
    /**
     * Gets create(fragment) from AndroidInjector.Factory. Each call yields a separate subcomponent
     * and so a separate scope.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmationNewFragment> {
    }
  }
}
