/*
 * Adapts LanmeTraIncidentOpenedViewModel_Factory to the LanmeTraIncidentOpenedViewModel.Factory
 * interface. The handle and incidentId pass straight through to the delegate's get.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanmeTraIncidentOpenedViewModel_Factory_Impl implements LanmeTraIncidentOpenedViewModel.Factory {
  private final LanmeTraIncidentOpenedViewModel_Factory delegateFactory;

  LanmeTraIncidentOpenedViewModel_Factory_Impl(
      LanmeTraIncidentOpenedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * No checks are made on incidentId here; any int, including zero or a negative value, reaches
   * the view model as given.
   */
  @Override
  public LanmeTraIncidentOpenedViewModel create(SavedStateHandle handle, int incidentId) {
    return delegateFactory.get(handle, incidentId);
  }

  /**
   * The returned Provider always yields the single Impl created here.
   */
  public static Provider<LanmeTraIncidentOpenedViewModel.Factory> create(
      LanmeTraIncidentOpenedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanmeTraIncidentOpenedViewModel_Factory_Impl(delegateFactory));
  }
}
