/*
 * Registers a per-fragment Dagger subcomponent for PaymentFragmentController with dagger.android.
 * The subcomponent's Factory is bound into the injector map under the PaymentFragmentController
 * class key, and that entry is what builds the subcomponent whenever such a fragment is injected.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.controller.PaymentFragmentController;

@dagger.Module(
  subcomponents = PaymentModule_ProvidePaymentFragmentController.PaymentFragmentControllerSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentFragmentController {
  @Binds
  @IntoMap
  @ClassKey(PaymentFragmentController.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentControllerSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as one subcomponent built for one injection.
   */
  @FragmentScope
  @Subcomponent
  public interface PaymentFragmentControllerSubcomponent extends AndroidInjector<PaymentFragmentController> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragmentController> {
    }
  }
}
