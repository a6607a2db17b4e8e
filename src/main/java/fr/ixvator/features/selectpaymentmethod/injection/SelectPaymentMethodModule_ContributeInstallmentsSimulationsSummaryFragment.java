/*
 * Declares the dagger-android subcomponent that injects InstallmentsSimulationsSummaryFragment.
 * The private constructor prevents this abstract module from being instantiated.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment;

@Module(subcomponents = SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment.InstallmentsSimulationsSummaryFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment {
  private SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment() {
  }

  /**
   * InstallmentsSimulationsSummaryFragmentModule makes the summary fragment's Bundle binding
   * available inside this subcomponent during injection.
   */
  @Subcomponent(
      modules = InstallmentsSimulationsSummaryFragmentModule.class
  )
  public interface InstallmentsSimulationsSummaryFragmentSubcomponent extends AndroidInjector<InstallmentsSimulationsSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallmentsSimulationsSummaryFragment> {
    }
  }
}
