/*
 * Produces VehicleHistoryReportManagementAvailableUseCase for Dagger, wiring in the user use case
 * through a provider. get() resolves that provider, and newInstance calls the constructor; because
 * newInstance is public and static, it can also build the object without any provider.
 */
package fr.ixvator.usecases.vehiclehistoryreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportManagementAvailableUseCase_Factory implements Factory<VehicleHistoryReportManagementAvailableUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so the user use case is looked up only when
   * get() runs, not when the factory is made.
   */
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public VehicleHistoryReportManagementAvailableUseCase_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public VehicleHistoryReportManagementAvailableUseCase get() {
    return newInstance(getUserUseCaseProvider.get());
  }

  public static VehicleHistoryReportManagementAvailableUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new VehicleHistoryReportManagementAvailableUseCase_Factory(getUserUseCaseProvider);
  }

  public static VehicleHistoryReportManagementAvailableUseCase newInstance(
      GetUserUseCase getUserUseCase) {
    return new VehicleHistoryReportManagementAvailableUseCase(getUserUseCase);
  }
}
