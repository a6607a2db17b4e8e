/*
 * Supplies DepositCategoryViewModel.Factory objects by pulling six dependencies from providers:
 * the ad deposit, the page registry, two use cases and two trackers. get reads each provider once,
 * in field order, and passes the results to newInstance. newInstance hands them positionally to
 * the Factory's constructor. The static create and the public constructor both only store the
 * providers, so no dependency is resolved until get runs.
 */
package fr.ixvator.features.addeposit.ui.pages.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.addeposit.tracking.DepositCategoryTracker;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.DraftTracker;
import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase;
import fr.ixvator.usecases.draftdeposit.DraftDepositUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositCategoryViewModel_Factory_Factory implements Factory<DepositCategoryViewModel.Factory> {
  // Each provider here is kept unresolved until get runs, so lookups happen per call rather than
  // at construction.
  private final Provider<AdDeposit> adDepositProvider;

  private final Provider<DepositPageRegistry> depositPageRegistryProvider;

  private final Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider;

  private final Provider<DraftDepositUseCase> draftDepositUseCaseProvider;

  // The name says categories while the type is DepositCategoryTracker; it feeds the constructor's
  // tracker argument.
  private final Provider<DepositCategoryTracker> depositCategoriesTrackerProvider;

  private final Provider<DraftTracker> draftTrackerProvider;

  public DepositCategoryViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DepositCategoryTracker> depositCategoriesTrackerProvider,
      Provider<DraftTracker> draftTrackerProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.depositCategoriesUseCaseProvider = depositCategoriesUseCaseProvider;
    this.draftDepositUseCaseProvider = draftDepositUseCaseProvider;
    this.depositCategoriesTrackerProvider = depositCategoriesTrackerProvider;
    this.draftTrackerProvider = draftTrackerProvider;
  }

  @Override
  public DepositCategoryViewModel.Factory get() {
    // Argument order must match newInstance: deposit, registry, categories use case, draft use
    // case, category tracker, draft tracker. Swapping the two use cases or the two trackers would
    // fail to compile only where their types differ.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), depositCategoriesUseCaseProvider.get(), draftDepositUseCaseProvider.get(), depositCategoriesTrackerProvider.get(), draftTrackerProvider.get());
  }

  public static DepositCategoryViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DepositCategoryTracker> depositCategoriesTrackerProvider,
      Provider<DraftTracker> draftTrackerProvider) {
    return new DepositCategoryViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, depositCategoriesUseCaseProvider, draftDepositUseCaseProvider, depositCategoriesTrackerProvider, draftTrackerProvider);
  }

  // Calls the constructor directly and bypasses the providers, so the caller supplies all six
  // dependencies.
  public static DepositCategoryViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry registry, DepositCategoriesUseCase depositCategoriesUseCase,
      DraftDepositUseCase draftDepositUseCase, DepositCategoryTracker depositCategoriesTracker,
      DraftTracker draftTracker) {
    return new DepositCategoryViewModel.Factory(adDeposit, registry, depositCategoriesUseCase, draftDepositUseCase, depositCategoriesTracker, draftTracker);
  }
}
