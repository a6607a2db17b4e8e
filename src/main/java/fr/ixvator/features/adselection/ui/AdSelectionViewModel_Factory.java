/*
 * Builds AdSelectionViewModel instances from eight dependencies: a SavedStateHandle; the
 * recommendation, availability, RenveLioUseCaseOld and category use cases; a tracker; an
 * experiment manager; and a preferences DataStore. The factory holds one Provider per dependency.
 * get() draws a value from each provider and passes them to newInstance, which calls the view
 * model constructor. create wraps a set of providers in a factory, while newInstance builds a view
 * model directly from values that are already in hand.
 */
package fr.ixvator.features.adselection.ui;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.features.adselection.AdSelectionTracker;
import fr.ixvator.usecases.adselectionavailabilityusecase.AdSelectionAvailabilityUseCase;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.recommendation.GetRecommendationByCategoryUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.RecommendationDataStore")
@DaggerGenerated
public final class AdSelectionViewModel_Factory implements Factory<AdSelectionViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider;

  public final Provider<AdSelectionAvailabilityUseCase> adSelectionAvailabilityUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<AdSelectionTracker> trackerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<DataStore<Preferences>> recommendationDataStoreProvider;

  public AdSelectionViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider,
      Provider<AdSelectionAvailabilityUseCase> adSelectionAvailabilityUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AdSelectionTracker> trackerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DataStore<Preferences>> recommendationDataStoreProvider) {
    this.handleProvider = handleProvider;
    this.getRecommendationByCategoryUseCaseProvider = getRecommendationByCategoryUseCaseProvider;
    this.adSelectionAvailabilityUseCaseProvider = adSelectionAvailabilityUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.recommendationDataStoreProvider = recommendationDataStoreProvider;
  }

  @Override
  public AdSelectionViewModel get() {
    // Every call pulls all eight providers in parameter order and constructs a new view model, so
    // nothing is cached here. If any provider throws, construction stops before the constructor
    // runs.
    return newInstance(handleProvider.get(), getRecommendationByCategoryUseCaseProvider.get(), adSelectionAvailabilityUseCaseProvider.get(), renveLioUseCaseProvider.get(), categoriesUseCaseProvider.get(), trackerProvider.get(), experimentManagerProvider.get(), recommendationDataStoreProvider.get());
  }

  /**
   * Only stores the providers. None of them is queried until get() runs, so creating the factory
   * triggers no dependency lookups.
   */
  public static AdSelectionViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider,
      Provider<AdSelectionAvailabilityUseCase> adSelectionAvailabilityUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AdSelectionTracker> trackerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DataStore<Preferences>> recommendationDataStoreProvider) {
    return new AdSelectionViewModel_Factory(handleProvider, getRecommendationByCategoryUseCaseProvider, adSelectionAvailabilityUseCaseProvider, renveLioUseCaseProvider, categoriesUseCaseProvider, trackerProvider, experimentManagerProvider, recommendationDataStoreProvider);
  }

  /**
   * The argument order must match the AdSelectionViewModel constructor. All eight parameter types
   * differ, so any misordering fails to compile rather than silently swapping two use cases. Note
   * that the renveLioUseCase parameter has the type RenveLioUseCaseOld.
   */
  public static AdSelectionViewModel newInstance(SavedStateHandle handle,
      GetRecommendationByCategoryUseCase getRecommendationByCategoryUseCase,
      AdSelectionAvailabilityUseCase adSelectionAvailabilityUseCase,
      RenveLioUseCaseOld renveLioUseCase, CategoriesUseCase categoriesUseCase,
      AdSelectionTracker tracker, ExperimentManager experimentManager,
      DataStore<Preferences> recommendationDataStore) {
    return new AdSelectionViewModel(handle, getRecommendationByCategoryUseCase, adSelectionAvailabilityUseCase, renveLioUseCase, categoriesUseCase, tracker, experimentManager, recommendationDataStore);
  }
}
