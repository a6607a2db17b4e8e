/*
 * Builds LanmeTraIncidentOpenReturnIncidentViewModel by combining the SavedStateHandle and
 * userRole, which the caller passes at run time, with the use case taken from the graph. get pulls
 * the use case from its provider on each call and hands all three values to newInstance, which
 * only invokes the constructor. create is the static way to build this factory.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.GetOpenReturnIncidentPageInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraIncidentOpenReturnIncidentViewModel_Factory {
  private final Provider<GetOpenReturnIncidentPageInfoUseCase> getOpenReturnIncidentPageInfoUseCaseProvider;

  public LanmeTraIncidentOpenReturnIncidentViewModel_Factory(
      Provider<GetOpenReturnIncidentPageInfoUseCase> getOpenReturnIncidentPageInfoUseCaseProvider) {
    this.getOpenReturnIncidentPageInfoUseCaseProvider = getOpenReturnIncidentPageInfoUseCaseProvider;
  }

  /**
   * Each call makes a new view model and resolves the provider once, and userRole is passed
   * through unchecked, so any int reaches the constructor.
   */
  public LanmeTraIncidentOpenReturnIncidentViewModel get(SavedStateHandle handle, int userRole) {
    return newInstance(handle, userRole, getOpenReturnIncidentPageInfoUseCaseProvider.get());
  }

  public static LanmeTraIncidentOpenReturnIncidentViewModel_Factory create(
      Provider<GetOpenReturnIncidentPageInfoUseCase> getOpenReturnIncidentPageInfoUseCaseProvider) {
    return new LanmeTraIncidentOpenReturnIncidentViewModel_Factory(getOpenReturnIncidentPageInfoUseCaseProvider);
  }

  public static LanmeTraIncidentOpenReturnIncidentViewModel newInstance(SavedStateHandle handle,
      int userRole, GetOpenReturnIncidentPageInfoUseCase getOpenReturnIncidentPageInfoUseCase) {
    return new LanmeTraIncidentOpenReturnIncidentViewModel(handle, userRole, getOpenReturnIncidentPageInfoUseCase);
  }
}
