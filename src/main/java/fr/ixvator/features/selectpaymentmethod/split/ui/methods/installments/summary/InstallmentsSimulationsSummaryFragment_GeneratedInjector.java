/*
 * Entry point that Hilt's fragment component implements; calling
 * injectInstallmentsSimulationsSummaryFragment fills the injected members of the given
 * InstallmentsSimulationsSummaryFragment from that component's bindings.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallmentsSimulationsSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstallmentsSimulationsSummaryFragment_GeneratedInjector {
  void injectInstallmentsSimulationsSummaryFragment(
      InstallmentsSimulationsSummaryFragment installmentsSimulationsSummaryFragment);
}
