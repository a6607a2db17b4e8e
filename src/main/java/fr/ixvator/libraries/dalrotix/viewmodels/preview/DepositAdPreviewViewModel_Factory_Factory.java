/*
 * Supplies instances of the nested type DepositAdPreviewViewModel.Factory from the same five
 * providers that DepositAdPreviewViewModel_Factory uses. The constructor and create only store
 * those providers. get draws one value from each provider and hands them to newInstance, which
 * calls the nested Factory's constructor. The result is an object of that nested type, not a view
 * model, so callers wanting one must go through whatever the nested Factory offers. Every call to
 * get makes a new nested Factory; its dependencies are shared only if the providers return shared
 * objects.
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
public final class DepositAdPreviewViewModel_Factory_Factory implements Factory<DepositAdPreviewViewModel.Factory> {
  // Nothing is drawn from the stored providers until get is called, so creating this class has no
  // effect on the dependencies.
  public final Provider<AdPreviewMapper> adPreviewMapperProvider;

  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositLocationUseCase> locationUseCaseProvider;

  public final Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider;

  public final Provider<PreviewTracker> previewTrackerProvider;

  public DepositAdPreviewViewModel_Factory_Factory(Provider<AdPreviewMapper> adPreviewMapperProvider,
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
  public DepositAdPreviewViewModel.Factory get() {
    // All five providers are queried on every call, in the nested Factory constructor's parameter
    // order, and a new nested Factory is returned each time.
    return newInstance(adPreviewMapperProvider.get(), adDepositProvider.get(), locationUseCaseProvider.get(), depositFieldsUseCaseProvider.get(), previewTrackerProvider.get());
  }

  public static DepositAdPreviewViewModel_Factory_Factory create(
      Provider<AdPreviewMapper> adPreviewMapperProvider, Provider<AdDeposit> adDepositProvider,
      Provider<DepositLocationUseCase> locationUseCaseProvider,
      Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider,
      Provider<PreviewTracker> previewTrackerProvider) {
    return new DepositAdPreviewViewModel_Factory_Factory(adPreviewMapperProvider, adDepositProvider, locationUseCaseProvider, depositFieldsUseCaseProvider, previewTrackerProvider);
  }

  public static DepositAdPreviewViewModel.Factory newInstance(AdPreviewMapper adPreviewMapper,
      AdDeposit adDeposit, DepositLocationUseCase locationUseCase,
      DepositFieldsUseCase depositFieldsUseCase, PreviewTracker previewTracker) {
    // The five values are passed positionally to the nested Factory's constructor, so a change to
    // that constructor's parameters must be mirrored here and in get.
    return new DepositAdPreviewViewModel.Factory(adPreviewMapper, adDeposit, locationUseCase, depositFieldsUseCase, previewTracker);
  }
}
