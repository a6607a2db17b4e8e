/*
 * Builds GetJobApplicationStatusUseCase for Dagger from a provider of
 * JobApplicationStatusRepository. create stores the provider, and each get resolves one repository
 * and hands it to newInstance, which calls the constructor.
 */
package fr.ixvator.usecases.jobapplicationstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.repositories.JobApplicationStatusRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetJobApplicationStatusUseCase_Factory implements Factory<GetJobApplicationStatusUseCase> {
  public final Provider<JobApplicationStatusRepository> jobApplicationStatusRepoProvider;

  public GetJobApplicationStatusUseCase_Factory(
      Provider<JobApplicationStatusRepository> jobApplicationStatusRepoProvider) {
    this.jobApplicationStatusRepoProvider = jobApplicationStatusRepoProvider;
  }

  @Override
  public GetJobApplicationStatusUseCase get() {
    // The repository is fetched from the provider on every call and the result is not cached, so
    // each call returns a distinct use case. Whether those use cases share a repository depends on
    // the provider's scope.
    return newInstance(jobApplicationStatusRepoProvider.get());
  }

  public static GetJobApplicationStatusUseCase_Factory create(
      Provider<JobApplicationStatusRepository> jobApplicationStatusRepoProvider) {
    return new GetJobApplicationStatusUseCase_Factory(jobApplicationStatusRepoProvider);
  }

  public static GetJobApplicationStatusUseCase newInstance(
      JobApplicationStatusRepository jobApplicationStatusRepo) {
    return new GetJobApplicationStatusUseCase(jobApplicationStatusRepo);
  }
}
