/*
 * Builds DradeRixOpenReturnIncidentViewModel for Dagger from three providers: a SavedStateHandle,
 * a GetOpenReturnIncidentPageInfoUseCase and an OpenIncidentUseCase. Either the constructor or
 * create() stores the providers. Each get() then asks all three providers for a value and passes
 * them to newInstance, which calls the view model's constructor.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.GetOpenReturnIncidentPageInfoUseCase;
import fr.ixvator.usecases.lanmetra.OpenIncidentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DradeRixOpenReturnIncidentViewModel_Factory implements Factory<DradeRixOpenReturnIncidentViewModel> {
  /**
   * Providers are stored instead of values so that every get() resolves its dependencies again;
   * whether a provider hands back a new or a shared object depends on that provider's own binding.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOpenReturnIncidentPageInfoUseCase> getOpenReturnIncidentPageInfoUseCaseProvider;

  public final Provider<OpenIncidentUseCase> openIncidentUseCaseProvider;

  public DradeRixOpenReturnIncidentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOpenReturnIncidentPageInfoUseCase> getOpenReturnIncidentPageInfoUseCaseProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOpenReturnIncidentPageInfoUseCaseProvider = getOpenReturnIncidentPageInfoUseCaseProvider;
    this.openIncidentUseCaseProvider = openIncidentUseCaseProvider;
  }

  @Override
  public DradeRixOpenReturnIncidentViewModel get() {
    // All three values are obtained before construction, in the same order as newInstance's
    // parameters; if any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), getOpenReturnIncidentPageInfoUseCaseProvider.get(), openIncidentUseCaseProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on each call; unlike the stateless factories, no
   * shared instance is possible here.
   */
  public static DradeRixOpenReturnIncidentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOpenReturnIncidentPageInfoUseCase> getOpenReturnIncidentPageInfoUseCaseProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider) {
    return new DradeRixOpenReturnIncidentViewModel_Factory(savedStateHandleProvider, getOpenReturnIncidentPageInfoUseCaseProvider, openIncidentUseCaseProvider);
  }

  /**
   * Lets a caller that already has the three values build the view model without going through
   * providers.
   */
  public static DradeRixOpenReturnIncidentViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOpenReturnIncidentPageInfoUseCase getOpenReturnIncidentPageInfoUseCase,
      OpenIncidentUseCase openIncidentUseCase) {
    return new DradeRixOpenReturnIncidentViewModel(savedStateHandle, getOpenReturnIncidentPageInfoUseCase, openIncidentUseCase);
  }
}
