/*
 * Creates JobApplicationViewModel objects from four providers captured in the constructor. Unlike
 * a lazily wrapped dependency, every one of the four is resolved eagerly on each get() call. The
 * order is the handle, the QuadeRa use case, the application use case and then the tracker, all
 * passed straight to newInstance. create() is the static way to build the factory, and no
 * dependency is fetched before get().
 */
package fr.ixvator.features.jobapplication;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobapplication.tracking.JobApplicationTracker;
import fr.ixvator.usecases.jobapplication.JobApplicationUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobApplicationViewModel_Factory implements Factory<JobApplicationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> quadeRaUseCaseProvider;

  public final Provider<JobApplicationUseCase> applicationUseCaseProvider;

  public final Provider<JobApplicationTracker> trackerProvider;

  public JobApplicationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<JobApplicationUseCase> applicationUseCaseProvider,
      Provider<JobApplicationTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.quadeRaUseCaseProvider = quadeRaUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobApplicationViewModel get() {
    // A fresh view model is built on every call. Whether its dependencies are shared with other
    // instances depends only on how the providers are scoped.
    return newInstance(handleProvider.get(), quadeRaUseCaseProvider.get(), applicationUseCaseProvider.get(), trackerProvider.get());
  }

  public static JobApplicationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<JobApplicationUseCase> applicationUseCaseProvider,
      Provider<JobApplicationTracker> trackerProvider) {
    return new JobApplicationViewModel_Factory(handleProvider, quadeRaUseCaseProvider, applicationUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers build the view model from already resolved values. No null checks are made here.
   */
  public static JobApplicationViewModel newInstance(SavedStateHandle handle,
      QuadeRaUseCase quadeRaUseCase,
      JobApplicationUseCase applicationUseCase, JobApplicationTracker tracker) {
    return new JobApplicationViewModel(handle, quadeRaUseCase, applicationUseCase, tracker);
  }
}
