/*
 * Declares the dagger-android subcomponent that injects EWalletPaymentMethodFragment, owned by any
 * component that includes this module.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet.EWalletPaymentMethodFragment;

@Module(subcomponents = SelectPaymentMethodModule_ContributeEWalletPaymentMethodFragment.EWalletPaymentMethodFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeEWalletPaymentMethodFragment {
  private SelectPaymentMethodModule_ContributeEWalletPaymentMethodFragment() {
  }

  /**
   * Has no modules, so it relies solely on parent bindings when injecting the fragment.
   */
  @Subcomponent
  public interface EWalletPaymentMethodFragmentSubcomponent extends AndroidInjector<EWalletPaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EWalletPaymentMethodFragment> {
    }
  }
}
