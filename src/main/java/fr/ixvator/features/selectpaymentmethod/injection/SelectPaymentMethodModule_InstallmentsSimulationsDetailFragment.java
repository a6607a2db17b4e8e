/*
 * Declares the dagger-android subcomponent that injects InstallmentsSimulationsDetailFragment,
 * parented by any component that includes this module.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment;

@Module(subcomponents = SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment.InstallmentsSimulationsDetailFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment {
  private SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment() {
  }

  /**
   * Brings in InstallmentsSimulationsDetailFragmentModule so that the detail fragment's Bundle
   * binding can be resolved during injection.
   */
  @Subcomponent(
      modules = InstallmentsSimulationsDetailFragmentModule.class
  )
  public interface InstallmentsSimulationsDetailFragmentSubcomponent extends AndroidInjector<InstallmentsSimulationsDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallmentsSimulationsDetailFragment> {
    }
  }
}
