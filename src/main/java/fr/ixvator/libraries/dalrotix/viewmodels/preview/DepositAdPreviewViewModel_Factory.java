/*
 * Supplies DepositAdPreviewViewModel instances from five providers: the preview mapper, the ad
 * deposit, the location and fields use cases, and the preview tracker. The constructor and create
 * only store the providers. get then draws one value from each provider and passes them on to
 * newInstance, which calls the view model's constructor directly. Because every get repeats all
 * five provider calls, each view model is a new object. Whether it shares its dependencies with
 * earlier instances is decided by the providers, not by this class.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.tracking.PreviewTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.libraries.dalrotix.usecases.DepositLocationUseCase;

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
public final class DepositAdPreviewViewModel_Factory implements Factory<DepositAdPreviewViewModel> {
  // Each of the five providers is stored unchanged and is read only when get runs, so building
  // this factory does not yet create any dependency.
  public final Provider<AdPreviewMapper> adPreviewMapperProvider;

  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositLocationUseCase> locationUseCaseProvider;

  public final Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider;

  public final Provider<PreviewTracker> previewTrackerProvider;

  public DepositAdPreviewViewModel_Factory(Provider<AdPreviewMapper> adPreviewMapperProvider,
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositLocationUseCase> locationUseCaseProvider,
      Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider,
      Provider<PreviewTracker> previewTrackerProvider) {
    this.adPreviewMapperProvider = adPreviewMapperProvider;
    this.adDepositProvider = adDepositProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.depositFieldsUseCaseProvider = depositFieldsUseCaseProvider;
    this.previewTrackerProvider = previewTrackerProvider;
  }

  @Override
  public DepositAdPreviewViewModel get() {
    // Providers are called left to right in the constructor's parameter order, so any dependency a
    // provider builds on demand is created in that order.
    return newInstance(adPreviewMapperProvider.get(), adDepositProvider.get(), locationUseCaseProvider.get(), depositFieldsUseCaseProvider.get(), previewTrackerProvider.get());
  }

  public static DepositAdPreviewViewModel_Factory create(
      Provider<AdPreviewMapper> adPreviewMapperProvider, Provider<AdDeposit> adDepositProvider,
      Provider<DepositLocationUseCase> locationUseCaseProvider,
      Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider,
      Provider<PreviewTracker> previewTrackerProvider) {
    return new DepositAdPreviewViewModel_Factory(adPreviewMapperProvider, adDepositProvider, locationUseCaseProvider, depositFieldsUseCaseProvider, previewTrackerProvider);
  }

  // Builds the view model from values the caller already has, bypassing the providers; the five
  // arguments are passed positionally and must stay in the constructor's order.
  public static DepositAdPreviewViewModel newInstance(AdPreviewMapper adPreviewMapper,
      AdDeposit adDeposit, DepositLocationUseCase locationUseCase,
      DepositFieldsUseCase depositFieldsUseCase, PreviewTracker previewTracker) {
    return new DepositAdPreviewViewModel(adPreviewMapper, adDeposit, locationUseCase, depositFieldsUseCase, previewTracker);
  }
}
