/*
 * Builds AdExcludedSelfPromotionUseCase objects for Dagger and gives each one the preferences
 * DataStore selected by the PromoteDataSore qualifier. create() wraps a provider in a new factory.
 * get() asks that provider for the store and passes it to newInstance(), which calls the
 * constructor, so each get() returns a new use case.
 */
package fr.ixvator.usecases.adselectionavailabilityusecase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.PromoteDataSore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdExcludedSelfPromotionUseCase_Factory implements Factory<AdExcludedSelfPromotionUseCase> {
  // Resolved again on every get(), so whether several use cases share one DataStore depends on how
  // this provider is bound.
  private final Provider<DataStore<Preferences>> promoteDataSoreProvider;

  public AdExcludedSelfPromotionUseCase_Factory(
      Provider<DataStore<Preferences>> promoteDataSoreProvider) {
    this.promoteDataSoreProvider = promoteDataSoreProvider;
  }

  @Override
  public AdExcludedSelfPromotionUseCase get() {
    return newInstance(promoteDataSoreProvider.get());
  }

  public static AdExcludedSelfPromotionUseCase_Factory create(
      Provider<DataStore<Preferences>> promoteDataSoreProvider) {
    return new AdExcludedSelfPromotionUseCase_Factory(promoteDataSoreProvider);
  }

  public static AdExcludedSelfPromotionUseCase newInstance(
      DataStore<Preferences> promoteDataSore) {
    return new AdExcludedSelfPromotionUseCase(promoteDataSore);
  }
}
