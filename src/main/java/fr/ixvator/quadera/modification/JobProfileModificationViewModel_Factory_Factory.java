/*
 * Builds JobProfileModificationViewModel.Factory objects from two Providers: a profile use case
 * and a modification tracker. Unlike the form factories, it takes no job-form action. get() reads
 * both providers and passes the values to newInstance, which calls the Factory constructor.
 * Nothing is cached, so each get() call creates a new Factory.
 */
package fr.ixvator.quadera.modification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobProfileModificationViewModel_Factory_Factory implements Factory<JobProfileModificationViewModel.Factory> {
  private final Provider<QuadeRaUseCase> profileUseCaseProvider;

  private final Provider<JobProfileModificationTracker> trackerProvider;

  public JobProfileModificationViewModel_Factory_Factory(
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<JobProfileModificationTracker> trackerProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobProfileModificationViewModel.Factory get() {
    // The use-case provider is read before the tracker provider; if either throws, no Factory is
    // built.
    return newInstance(profileUseCaseProvider.get(), trackerProvider.get());
  }

  public static JobProfileModificationViewModel_Factory_Factory create(
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<JobProfileModificationTracker> trackerProvider) {
    // Only keeps the two providers, so neither is read until get() is called.
    return new JobProfileModificationViewModel_Factory_Factory(profileUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a Factory directly; the argument order
   * must match the Factory constructor's.
   */
  public static JobProfileModificationViewModel.Factory newInstance(
      QuadeRaUseCase profileUseCase, JobProfileModificationTracker tracker) {
    return new JobProfileModificationViewModel.Factory(profileUseCase, tracker);
  }
}
