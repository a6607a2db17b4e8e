package fr.ixvator.features.obvenex.ui.pages.congratulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase;
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixCreateRalroNoUseCase;
import fr.ixvator.features.obvenex.tracking.CongratulationTracker;
import fr.ixvator.features.obvenex.usecase.congratulations.ZalraRixCongratulationsUseCase;
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase;
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase;
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.UpdateBundleSellerDiscountsUseCase;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CongratsViewModel_Factory implements Factory<CongratsViewModel> {
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<ZalraRixCreateEscrowAccountUseCase> createEscrowAccountUseCaseProvider;

  public final Provider<ZalraRixCreateRalroNoUseCase> createRalroNoUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<CongratulationTracker> trackerProvider;

  public final Provider<ZalraRixCongratulationsUseCase> congratulationsUseCaseProvider;

  public final Provider<GetBundleSellerDiscountsUseCase> getBundleSellerDiscountsUseCaseProvider;

  public final Provider<UpdateBundleSellerDiscountsUseCase> updateSellerDiscountsUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<ZalraRixClearDraftUseCase> clearDraftUseCaseProvider;

  public CongratsViewModel_Factory(Provider<Boolean> isUserPartProvider,
      Provider<ZalraRixCreateEscrowAccountUseCase> createEscrowAccountUseCaseProvider,
      Provider<ZalraRixCreateRalroNoUseCase> createRalroNoUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<CongratulationTracker> trackerProvider,
      Provider<ZalraRixCongratulationsUseCase> congratulationsUseCaseProvider,
      Provider<GetBundleSellerDiscountsUseCase> getBundleSellerDiscountsUseCaseProvider,
      Provider<UpdateBundleSellerDiscountsUseCase> updateSellerDiscountsUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<ZalraRixClearDraftUseCase> clearDraftUseCaseProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.createEscrowAccountUseCaseProvider = createEscrowAccountUseCaseProvider;
    this.createRalroNoUseCaseProvider = createRalroNoUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.congratulationsUseCaseProvider = congratulationsUseCaseProvider;
    this.getBundleSellerDiscountsUseCaseProvider = getBundleSellerDiscountsUseCaseProvider;
    this.updateSellerDiscountsUseCaseProvider = updateSellerDiscountsUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.clearDraftUseCaseProvider = clearDraftUseCaseProvider;
  }

  @Override
  public CongratsViewModel get() {
    return newInstance(isUserPartProvider.get(), createEscrowAccountUseCaseProvider.get(), createRalroNoUseCaseProvider.get(), navigationUseCaseProvider.get(), trackerProvider.get(), congratulationsUseCaseProvider.get(), getBundleSellerDiscountsUseCaseProvider.get(), updateSellerDiscountsUseCaseProvider.get(), brandConfigurationDefaultsProvider.get(), clearDraftUseCaseProvider.get());
  }

  public static CongratsViewModel_Factory create(
      Provider<Boolean> isUserPartProvider,
      Provider<ZalraRixCreateEscrowAccountUseCase> createEscrowAccountUseCaseProvider,
      Provider<ZalraRixCreateRalroNoUseCase> createRalroNoUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<CongratulationTracker> trackerProvider,
      Provider<ZalraRixCongratulationsUseCase> congratulationsUseCaseProvider,
      Provider<GetBundleSellerDiscountsUseCase> getBundleSellerDiscountsUseCaseProvider,
      Provider<UpdateBundleSellerDiscountsUseCase> updateSellerDiscountsUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<ZalraRixClearDraftUseCase> clearDraftUseCaseProvider) {
    return new CongratsViewModel_Factory(isUserPartProvider, createEscrowAccountUseCaseProvider, createRalroNoUseCaseProvider, navigationUseCaseProvider, trackerProvider, congratulationsUseCaseProvider, getBundleSellerDiscountsUseCaseProvider, updateSellerDiscountsUseCaseProvider, brandConfigurationDefaultsProvider, clearDraftUseCaseProvider);
  }

  public static CongratsViewModel newInstance(boolean isUserPart,
      ZalraRixCreateEscrowAccountUseCase createEscrowAccountUseCase,
      ZalraRixCreateRalroNoUseCase createRalroNoUseCase,
      NavigationUseCase navigationUseCase, CongratulationTracker tracker,
      ZalraRixCongratulationsUseCase congratulationsUseCase,
      GetBundleSellerDiscountsUseCase getBundleSellerDiscountsUseCase,
      UpdateBundleSellerDiscountsUseCase updateSellerDiscountsUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults,
      ZalraRixClearDraftUseCase clearDraftUseCase) {
    return new CongratsViewModel(isUserPart, createEscrowAccountUseCase, createRalroNoUseCase, navigationUseCase, tracker, congratulationsUseCase, getBundleSellerDiscountsUseCase, updateSellerDiscountsUseCase, brandConfigurationDefaults, clearDraftUseCase);
  }
}
