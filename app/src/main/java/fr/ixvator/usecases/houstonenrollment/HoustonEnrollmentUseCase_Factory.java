/*
 * Supplies HoustonEnrollmentUseCase objects to Dagger. Each time get is called, it resolves a
 * HoustonEnrollmentRepository from its provider and passes it to the use case constructor.
 */
package fr.ixvator.usecases.houstonenrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoustonEnrollmentUseCase_Factory implements Factory<HoustonEnrollmentUseCase> {
  public final Provider<HoustonEnrollmentRepository> houstonEnrollmentRepositoryProvider;

  public HoustonEnrollmentUseCase_Factory(
      Provider<HoustonEnrollmentRepository> houstonEnrollmentRepositoryProvider) {
    this.houstonEnrollmentRepositoryProvider = houstonEnrollmentRepositoryProvider;
  }

  @Override
  public HoustonEnrollmentUseCase get() {
    // Every get builds a new use case. A repository provider that fails or throws stops the call
    // before the use case is constructed.
    return newInstance(houstonEnrollmentRepositoryProvider.get());
  }

  public static HoustonEnrollmentUseCase_Factory create(
      Provider<HoustonEnrollmentRepository> houstonEnrollmentRepositoryProvider) {
    // Only stores the provider. Nothing is resolved until get runs.
    return new HoustonEnrollmentUseCase_Factory(houstonEnrollmentRepositoryProvider);
  }

  public static HoustonEnrollmentUseCase newInstance(
      HoustonEnrollmentRepository houstonEnrollmentRepository) {
    return new HoustonEnrollmentUseCase(houstonEnrollmentRepository);
  }
}
