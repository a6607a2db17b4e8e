/*
 * Builds BottomBarManageViewModel objects under Dagger's Factory contract. The class keeps two
 * Providers, one for AdViewDynamicAdStore and one for
 * VehicleHistoryReportManagementAvailableUseCase. get pulls one value from each and passes both to
 * newInstance, which calls the view model constructor. Every get therefore returns a new view
 * model, while whether the two dependencies are shared depends on their own bindings.
 */
package fr.ixvator.libraries.adviewshared.bottombar;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportManagementAvailableUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarManageViewModel_Factory implements Factory<BottomBarManageViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<VehicleHistoryReportManagementAvailableUseCase> vehicleHistoryReportManagementAvailableUseCaseProvider;

  public BottomBarManageViewModel_Factory(Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<VehicleHistoryReportManagementAvailableUseCase> vehicleHistoryReportManagementAvailableUseCaseProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.vehicleHistoryReportManagementAvailableUseCaseProvider = vehicleHistoryReportManagementAvailableUseCaseProvider;
  }

  /**
   * The store provider is asked first, then the use case provider; if either get throws, no view
   * model is created.
   */
  @Override
  public BottomBarManageViewModel get() {
    return newInstance(adViewDynamicAdStoreProvider.get(), vehicleHistoryReportManagementAvailableUseCaseProvider.get());
  }

  public static BottomBarManageViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<VehicleHistoryReportManagementAvailableUseCase> vehicleHistoryReportManagementAvailableUseCaseProvider) {
    return new BottomBarManageViewModel_Factory(adViewDynamicAdStoreProvider, vehicleHistoryReportManagementAvailableUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers. The
   * arguments go to the constructor unchanged and in the same order.
   */
  public static BottomBarManageViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore,
      VehicleHistoryReportManagementAvailableUseCase vehicleHistoryReportManagementAvailableUseCase) {
    return new BottomBarManageViewModel(adViewDynamicAdStore, vehicleHistoryReportManagementAvailableUseCase);
  }
}
