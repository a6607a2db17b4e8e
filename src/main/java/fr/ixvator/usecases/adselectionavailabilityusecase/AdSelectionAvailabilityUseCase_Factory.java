/*
 * Produces AdSelectionAvailabilityUseCase objects from two providers, a preferences DataStore and
 * a CurrentTimeProvider. get() resolves both and forwards them in that order to newInstance(),
 * which calls the use case constructor. The QualifierMetadata names RecommendationDataStore, so
 * the DataStore must come from the binding marked with that qualifier, not from just any
 * DataStore<Preferences>.
 */
package fr.ixvator.usecases.adselectionavailabilityusecase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.CurrentTimeProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.RecommendationDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdSelectionAvailabilityUseCase_Factory implements Factory<AdSelectionAvailabilityUseCase> {
  // Its type alone is not enough to pick a binding; the RecommendationDataStore qualifier listed
  // on the class picks the one this provider draws from.
  public final Provider<DataStore<Preferences>> recommendationDataStoreProvider;

  public final Provider<CurrentTimeProvider> currentTimeProvider;

  public AdSelectionAvailabilityUseCase_Factory(
      Provider<DataStore<Preferences>> recommendationDataStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.recommendationDataStoreProvider = recommendationDataStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AdSelectionAvailabilityUseCase get() {
    // Argument order matches the constructor: the DataStore comes first and the time provider
    // second. Both providers are resolved again on every call.
    return newInstance(recommendationDataStoreProvider.get(), currentTimeProvider.get());
  }

  public static AdSelectionAvailabilityUseCase_Factory create(
      Provider<DataStore<Preferences>> recommendationDataStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new AdSelectionAvailabilityUseCase_Factory(recommendationDataStoreProvider, currentTimeProvider);
  }

  public static AdSelectionAvailabilityUseCase newInstance(
      DataStore<Preferences> recommendationDataStore, CurrentTimeProvider currentTimeProvider) {
    return new AdSelectionAvailabilityUseCase(recommendationDataStore, currentTimeProvider);
  }
}
