/*
 * Declares a Dagger subcomponent for SelectPaymentMethodFragment through the module's
 * subcomponents attribute, so a component that includes this module can create one. Its Factory
 * takes a fragment instance and yields the injector that fills that fragment's fields.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment.SelectPaymentMethodFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment {
  private SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment() {}

  @Subcomponent
  public interface SelectPaymentMethodFragmentSubcomponent extends AndroidInjector<SelectPaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentMethodFragment> {}
  }
}
