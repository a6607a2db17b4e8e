/*
 * Registers how InstallmentsSimulationsSummaryFragment gets its injected members: a subcomponent
 * for that fragment, whose Factory is bound into a multibound map keyed by the fragment's class.
 * An injector that dispatches on a fragment's class looks up this entry and uses the Factory to
 * build the subcomponent, which then injects the fragment.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment;

@dagger.Module(
    subcomponents = SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment.InstallmentsSimulationsSummaryFragmentSubcomponent.class
)
public abstract class SelectPaymentMethodModule_ContributeInstallmentsSimulationsSummaryFragment {
  @Binds
  @IntoMap
  @ClassKey(InstallmentsSimulationsSummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallmentsSimulationsSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstallmentsSimulationsSummaryFragmentSubcomponent extends
      AndroidInjector<InstallmentsSimulationsSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallmentsSimulationsSummaryFragment> {
    }
  }
}
