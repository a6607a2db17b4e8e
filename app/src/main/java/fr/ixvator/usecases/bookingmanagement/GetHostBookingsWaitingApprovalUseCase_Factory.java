/*
 * Constructs a GetHostBookingsWaitingApprovalUseCase from a repository provider: get() fetches the
 * repository and passes it to newInstance, which calls the use case constructor directly.
 */
package fr.ixvator.usecases.bookingmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.bookingmanagement.GetHostBookingsWaitingApprovalRepository;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, and this class stores no instance, so each
 * get() returns a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHostBookingsWaitingApprovalUseCase_Factory implements Factory<GetHostBookingsWaitingApprovalUseCase> {
  public final Provider<GetHostBookingsWaitingApprovalRepository> getHostBookingsWaitingApprovalRepositoryProvider;

  public GetHostBookingsWaitingApprovalUseCase_Factory(
      Provider<GetHostBookingsWaitingApprovalRepository> getHostBookingsWaitingApprovalRepositoryProvider) {
    this.getHostBookingsWaitingApprovalRepositoryProvider = getHostBookingsWaitingApprovalRepositoryProvider;
  }

  @Override
  public GetHostBookingsWaitingApprovalUseCase get() {
    return newInstance(getHostBookingsWaitingApprovalRepositoryProvider.get());
  }

  public static GetHostBookingsWaitingApprovalUseCase_Factory create(
      Provider<GetHostBookingsWaitingApprovalRepository> getHostBookingsWaitingApprovalRepositoryProvider) {
    return new GetHostBookingsWaitingApprovalUseCase_Factory(getHostBookingsWaitingApprovalRepositoryProvider);
  }

  /**
   * No null check is needed on the result because it comes from a constructor; the repository
   * argument is passed on exactly as given.
   */
  public static GetHostBookingsWaitingApprovalUseCase newInstance(
      GetHostBookingsWaitingApprovalRepository getHostBookingsWaitingApprovalRepository) {
    return new GetHostBookingsWaitingApprovalUseCase(getHostBookingsWaitingApprovalRepository);
  }
}
