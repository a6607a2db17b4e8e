/*
 * Implements InstallmentsSimulationsSummaryViewModel.AssFactory by forwarding: the caller supplies
 * a SavedStateHandle at runtime, and delegateFactory.get receives it to build the view model.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstallmentsSimulationsSummaryViewModel_AssFactory_Impl implements InstallmentsSimulationsSummaryViewModel.AssFactory {
  public final InstallmentsSimulationsSummaryViewModel_Factory delegateFactory;

  public InstallmentsSimulationsSummaryViewModel_AssFactory_Impl(
      InstallmentsSimulationsSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstallmentsSimulationsSummaryViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<InstallmentsSimulationsSummaryViewModel.AssFactory> create(
      InstallmentsSimulationsSummaryViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so every get on the returned provider hands back that same
    // object.
    return InstanceFactory.create(new InstallmentsSimulationsSummaryViewModel_AssFactory_Impl(delegateFactory));
  }
}
