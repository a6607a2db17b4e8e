package fr.ixvator.features.p2ppurchaseincident;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.p2pcore.models.IncidentInformation;

import javax.inject.Provider;

/**
 * Assisted-injection bridge: exposes the typed factory interface by forwarding runtime arguments
 * to the generated delegate.
 */
@DaggerGenerated
public final class LanmeTraIncidentViewModel_Factory_Impl implements LanmeTraIncidentViewModel.Factory {
  private final LanmeTraIncidentViewModel_Factory delegateFactory;

  LanmeTraIncidentViewModel_Factory_Impl(LanmeTraIncidentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LanmeTraIncidentViewModel create(IncidentInformation incidentInformation,
      SavedStateHandle savedStateHandle) {
    // The incident information and saved state are passed through unchanged, in the same order.
    return delegateFactory.get(incidentInformation, savedStateHandle);
  }

  /**
   * Returns a provider that hands out this single wrapper instance every time.
   */
  public static Provider<LanmeTraIncidentViewModel.Factory> create(
      LanmeTraIncidentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanmeTraIncidentViewModel_Factory_Impl(delegateFactory));
  }
}
