/*
 * Uses the same map-based registration for SelectPaymentMethodFragment, filing its subcomponent
 * Factory under the fragment's class key.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment;

@dagger.Module(
    subcomponents = SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment.SelectPaymentMethodFragmentSubcomponent.class
)
public abstract class SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment {
  /**
   * The key is the exact class, so a subclass of SelectPaymentMethodFragment would find no entry
   * under it.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPaymentMethodFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPaymentMethodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectPaymentMethodFragmentSubcomponent extends
      AndroidInjector<SelectPaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentMethodFragment> {
    }
  }
}
