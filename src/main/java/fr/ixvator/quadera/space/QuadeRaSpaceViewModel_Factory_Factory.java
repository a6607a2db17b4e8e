/*
 * Supplies QuadeRaSpaceViewModel.Factory to Dagger by combining three dependencies: a
 * QuadeRaUseCase, a space tracker and a CreateJobSearchRequestModelUseCase. get reads each
 * provider once and forwards the values to newInstance, which calls the Factory constructor.
 * Unlike the check-item factory, no saved-state owner is needed here.
 */
package fr.ixvator.quadera.space;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.CreateJobSearchRequestModelUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuadeRaSpaceViewModel_Factory_Factory implements Factory<QuadeRaSpaceViewModel.Factory> {
  private final Provider<QuadeRaUseCase> candidateUseCaseProvider;

  private final Provider<QuadeRaSpaceTracker> trackerProvider;

  private final Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider;

  public QuadeRaSpaceViewModel_Factory_Factory(
      Provider<QuadeRaUseCase> candidateUseCaseProvider,
      Provider<QuadeRaSpaceTracker> trackerProvider,
      Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider) {
    this.candidateUseCaseProvider = candidateUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.jobSearchRequestModeUseCaseProvider = jobSearchRequestModeUseCaseProvider;
  }

  @Override
  public QuadeRaSpaceViewModel.Factory get() {
    // Java evaluates the three provider calls left to right, which matters only if those providers
    // have side effects; every call builds a new Factory.
    return newInstance(candidateUseCaseProvider.get(), trackerProvider.get(), jobSearchRequestModeUseCaseProvider.get());
  }

  public static QuadeRaSpaceViewModel_Factory_Factory create(
      Provider<QuadeRaUseCase> candidateUseCaseProvider,
      Provider<QuadeRaSpaceTracker> trackerProvider,
      Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider) {
    return new QuadeRaSpaceViewModel_Factory_Factory(candidateUseCaseProvider, trackerProvider, jobSearchRequestModeUseCaseProvider);
  }

  // Arguments go to the constructor unchanged, in the order use case, tracker, request-model use
  // case.
  public static QuadeRaSpaceViewModel.Factory newInstance(
      QuadeRaUseCase jcpuc, QuadeRaSpaceTracker tracker,
      CreateJobSearchRequestModelUseCase cjsrmuc) {
    return new QuadeRaSpaceViewModel.Factory(jcpuc, tracker, cjsrmuc);
  }
}
