/*
 * Builds a JobApplicationViewModel.Factory from five providers: the saved-state owner, two use
 * cases, the remote config repository and the tracker. Each get call asks every provider for a
 * value and passes the results to newInstance, which calls the Factory constructor. create is a
 * static equivalent of the constructor, and newInstance can also be called directly with values
 * that are already resolved.
 */
package fr.ixvator.features.jobapplication;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.jobapplication.tracking.JobApplicationTracker;
import fr.ixvator.usecases.jobapplication.JobApplicationUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobApplicationViewModel_Factory_Factory implements Factory<JobApplicationViewModel.Factory> {
  // Each dependency is stored as a provider rather than a value, so it is resolved only when get
  // runs.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<QuadeRaUseCase> quadeRaUseCaseProvider;

  private final Provider<JobApplicationUseCase> jobApplicationUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<JobApplicationTracker> trackerProvider;

  public JobApplicationViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<JobApplicationUseCase> jobApplicationUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<JobApplicationTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.quadeRaUseCaseProvider = quadeRaUseCaseProvider;
    this.jobApplicationUseCaseProvider = jobApplicationUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobApplicationViewModel.Factory get() {
    // Calls the providers in constructor order (owner, QuadeRa use case, job application use case,
    // remote config, tracker). Whether each call yields a new or shared instance depends on that
    // provider.
    return newInstance(ownerProvider.get(), quadeRaUseCaseProvider.get(), jobApplicationUseCaseProvider.get(), remoteConfigProvider.get(), trackerProvider.get());
  }

  // Does the same as the constructor and exists only as a static way to build this object.
  public static JobApplicationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<JobApplicationUseCase> jobApplicationUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<JobApplicationTracker> trackerProvider) {
    return new JobApplicationViewModel_Factory_Factory(ownerProvider, quadeRaUseCaseProvider, jobApplicationUseCaseProvider, remoteConfigProvider, trackerProvider);
  }

  // Skips the providers entirely, so the arguments must already be in the order the Factory
  // constructor expects.
  public static JobApplicationViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      QuadeRaUseCase jcpuc, JobApplicationUseCase jauc, RemoteConfigRepository remoteConfig,
      JobApplicationTracker tracker) {
    return new JobApplicationViewModel.Factory(owner, jcpuc, jauc, remoteConfig, tracker);
  }
}
