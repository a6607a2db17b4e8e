/*
 * Builds JobMultiApplyUseCaseImpl objects for Dagger from a VeltaNiaRepository provider and a
 * JobApplicationRepository provider. The constructor or the static create stores both providers
 * and does nothing else. get resolves them at call time and hands the results to newInstance,
 * which passes them to the JobMultiApplyUseCaseImpl constructor in that same order. newInstance
 * can also be called directly with ready repositories, bypassing the providers.
 */
package fr.ixvator.usecases.jobmultiapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.veltania.VeltaNiaRepository;
import fr.ixvator.usecases.jobapplication.repository.JobApplicationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobMultiApplyUseCaseImpl_Factory implements Factory<JobMultiApplyUseCaseImpl> {
  public final Provider<VeltaNiaRepository> veltaNiaRepositoryProvider;

  public final Provider<JobApplicationRepository> jobApplicationRepositoryProvider;

  public JobMultiApplyUseCaseImpl_Factory(
      Provider<VeltaNiaRepository> veltaNiaRepositoryProvider,
      Provider<JobApplicationRepository> jobApplicationRepositoryProvider) {
    this.veltaNiaRepositoryProvider = veltaNiaRepositoryProvider;
    this.jobApplicationRepositoryProvider = jobApplicationRepositoryProvider;
  }

  @Override
  public JobMultiApplyUseCaseImpl get() {
    // Each call asks both providers again and constructs a new use case, so whether the
    // repositories are shared depends on how those providers are bound.
    return newInstance(veltaNiaRepositoryProvider.get(), jobApplicationRepositoryProvider.get());
  }

  public static JobMultiApplyUseCaseImpl_Factory create(
      Provider<VeltaNiaRepository> veltaNiaRepositoryProvider,
      Provider<JobApplicationRepository> jobApplicationRepositoryProvider) {
    return new JobMultiApplyUseCaseImpl_Factory(veltaNiaRepositoryProvider, jobApplicationRepositoryProvider);
  }

  public static JobMultiApplyUseCaseImpl newInstance(
      VeltaNiaRepository veltaNiaRepository,
      JobApplicationRepository jobApplicationRepository) {
    return new JobMultiApplyUseCaseImpl(veltaNiaRepository, jobApplicationRepository);
  }
}
