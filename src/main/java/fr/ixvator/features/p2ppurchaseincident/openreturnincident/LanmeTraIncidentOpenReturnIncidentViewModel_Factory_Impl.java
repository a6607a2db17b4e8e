/*
 * Adapts the delegate factory to LanmeTraIncidentOpenReturnIncidentViewModel.Factory, the type of
 * the activity's injected viewModelFactory field, by forwarding create(handle, userRole) to the
 * delegate's get.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanmeTraIncidentOpenReturnIncidentViewModel_Factory_Impl implements LanmeTraIncidentOpenReturnIncidentViewModel.Factory {
  private final LanmeTraIncidentOpenReturnIncidentViewModel_Factory delegateFactory;

  LanmeTraIncidentOpenReturnIncidentViewModel_Factory_Impl(
      LanmeTraIncidentOpenReturnIncidentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LanmeTraIncidentOpenReturnIncidentViewModel create(SavedStateHandle handle,
      int userRole) {
    return delegateFactory.get(handle, userRole);
  }

  /**
   * Wraps a single Impl in InstanceFactory, so every get() on the returned provider yields that
   * same object, and its type matches the provider the activity's members injector takes.
   */
  public static Provider<LanmeTraIncidentOpenReturnIncidentViewModel.Factory> create(
      LanmeTraIncidentOpenReturnIncidentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanmeTraIncidentOpenReturnIncidentViewModel_Factory_Impl(delegateFactory));
  }
}
