/*
 * Declares the dagger-android subcomponent that injects InstallmentsPaymentMethodFragment,
 * parented by whichever component includes this module.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.InstallmentsPaymentMethodFragment;

@Module(subcomponents = SelectPaymentMethodModule_ContributeInstallmentsPaymentMethodFragment.InstallmentsPaymentMethodFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeInstallmentsPaymentMethodFragment {
  private SelectPaymentMethodModule_ContributeInstallmentsPaymentMethodFragment() {
  }

  /**
   * Lists no modules, so injection draws only on bindings inherited from the parent component.
   */
  @Subcomponent
  public interface InstallmentsPaymentMethodFragmentSubcomponent extends AndroidInjector<InstallmentsPaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallmentsPaymentMethodFragment> {
    }
  }
}
