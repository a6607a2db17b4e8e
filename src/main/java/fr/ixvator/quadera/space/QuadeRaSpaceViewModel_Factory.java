/*
 * Builds QuadeRaSpaceViewModel for Dagger from four providers: a saved-state handle, a use case, a
 * space tracker and a job-search request use case. create or the constructor stores the providers
 * in final fields. Each get then reads one value from each provider, in parameter order, and
 * passes them to newInstance, which calls the constructor. Because the factory keeps no view
 * model, every get produces a separate instance, and any sharing comes from the providers' own
 * scoping.
 */
package fr.ixvator.quadera.space;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.CreateJobSearchRequestModelUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QuadeRaSpaceViewModel_Factory implements Factory<QuadeRaSpaceViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  public final Provider<QuadeRaSpaceTracker> trackerProvider;

  // Holds the job-search request use case provider; the parameter order in create, the constructor
  // and newInstance must stay aligned with the view model constructor.
  public final Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider;

  public QuadeRaSpaceViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaSpaceTracker> trackerProvider,
      Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.jobSearchRequestModeUseCaseProvider = jobSearchRequestModeUseCaseProvider;
  }

  @Override
  public QuadeRaSpaceViewModel get() {
    // Values are requested left to right, so if the tracker provider throws, the job-search
    // provider is never called.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), trackerProvider.get(), jobSearchRequestModeUseCaseProvider.get());
  }

  // Static entry point the graph uses to wrap its providers; it performs no work beyond calling
  // the constructor.
  public static QuadeRaSpaceViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaSpaceTracker> trackerProvider,
      Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider) {
    return new QuadeRaSpaceViewModel_Factory(handleProvider, profileUseCaseProvider, trackerProvider, jobSearchRequestModeUseCaseProvider);
  }

  // Static, so callers holding the four values can construct the view model without going through
  // providers.
  public static QuadeRaSpaceViewModel newInstance(SavedStateHandle handle,
      QuadeRaUseCase profileUseCase, QuadeRaSpaceTracker tracker,
      CreateJobSearchRequestModelUseCase jobSearchRequestModeUseCase) {
    return new QuadeRaSpaceViewModel(handle, profileUseCase, tracker, jobSearchRequestModeUseCase);
  }
}
