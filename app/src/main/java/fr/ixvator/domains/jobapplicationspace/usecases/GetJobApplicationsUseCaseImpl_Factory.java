/*
 * Supplies GetJobApplicationsUseCaseImpl instances to the dependency graph. create() wraps a
 * JobApplicationStatusRepository provider, and each get() resolves that provider, then delegates
 * to newInstance, which calls the constructor.
 */
package fr.ixvator.domains.jobapplicationspace.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.repositories.JobApplicationStatusRepository;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means no scope is recorded for the result, and get() keeps no reference,
 * so every call yields a fresh use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetJobApplicationsUseCaseImpl_Factory implements Factory<GetJobApplicationsUseCaseImpl> {
  public final Provider<JobApplicationStatusRepository> jobApplicationStatusRepoProvider;

  public GetJobApplicationsUseCaseImpl_Factory(
      Provider<JobApplicationStatusRepository> jobApplicationStatusRepoProvider) {
    this.jobApplicationStatusRepoProvider = jobApplicationStatusRepoProvider;
  }

  @Override
  public GetJobApplicationsUseCaseImpl get() {
    return newInstance(jobApplicationStatusRepoProvider.get());
  }

  public static GetJobApplicationsUseCaseImpl_Factory create(
      Provider<JobApplicationStatusRepository> jobApplicationStatusRepoProvider) {
    return new GetJobApplicationsUseCaseImpl_Factory(jobApplicationStatusRepoProvider);
  }

  // Both get() and direct callers end here, so this signature has to follow the constructor's
  // parameters.
  public static GetJobApplicationsUseCaseImpl newInstance(
      JobApplicationStatusRepository jobApplicationStatusRepo) {
    return new GetJobApplicationsUseCaseImpl(jobApplicationStatusRepo);
  }
}
