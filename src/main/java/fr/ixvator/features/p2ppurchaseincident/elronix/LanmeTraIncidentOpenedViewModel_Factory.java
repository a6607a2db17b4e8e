/*
 * Builds LanmeTraIncidentOpenedViewModel instances from a SavedStateHandle and an int incidentId
 * given at call time, plus a GetElroNixPageInfoUseCase taken from a Provider. get resolves the use
 * case and hands all three values to newInstance, which calls the constructor directly. The static
 * create wraps a provider in a new factory.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.GetElroNixPageInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraIncidentOpenedViewModel_Factory {
  private final Provider<GetElroNixPageInfoUseCase> getElroNixPageInfoUseCaseProvider;

  public LanmeTraIncidentOpenedViewModel_Factory(
      Provider<GetElroNixPageInfoUseCase> getElroNixPageInfoUseCaseProvider) {
    this.getElroNixPageInfoUseCaseProvider = getElroNixPageInfoUseCaseProvider;
  }

  /**
   * The use case is fetched on each call, so whether two view models share one instance depends on
   * the provider.
   */
  public LanmeTraIncidentOpenedViewModel get(SavedStateHandle handle, int incidentId
      ) {
    return newInstance(handle, incidentId, getElroNixPageInfoUseCaseProvider.get());
  }

  public static LanmeTraIncidentOpenedViewModel_Factory create(
      Provider<GetElroNixPageInfoUseCase> getElroNixPageInfoUseCaseProvider
      ) {
    return new LanmeTraIncidentOpenedViewModel_Factory(getElroNixPageInfoUseCaseProvider);
  }

  /**
   * Argument order is handle, incidentId, then the use case, matching the constructor.
   */
  public static LanmeTraIncidentOpenedViewModel newInstance(SavedStateHandle handle, int incidentId,
      GetElroNixPageInfoUseCase getElroNixPageInfoUseCase) {
    return new LanmeTraIncidentOpenedViewModel(handle, incidentId, getElroNixPageInfoUseCase);
  }
}
