/*
 * Hooks the summary fragment into Dagger's Android injection. A subcomponent using
 * InstallmentsSimulationsSummaryFragmentModule performs the injection. Its factory goes into a map
 * keyed by the summary fragment's class, where a lookup by that class finds it.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment.InstallmentsSimulationsSummaryFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment {
  /**
   * The class key has to be the summary fragment's class; any other key leaves that fragment
   * without an injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(InstallmentsSimulationsSummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallmentsSimulationsSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InstallmentsSimulationsSummaryFragmentModule.class)
  public interface InstallmentsSimulationsSummaryFragmentSubcomponent extends AndroidInjector<InstallmentsSimulationsSummaryFragment> {
    /**
     * Dagger provides the implementation; given a summary fragment, it builds the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallmentsSimulationsSummaryFragment> {
    }
  }
}
