/*
 * Creates IsSelfPromotionExcludedUseCase objects for Dagger from a preferences DataStore marked
 * with the PromoteDataSore qualifier, the same qualifier the AdExcludedSelfPromotionUseCase
 * factory uses. get() pulls the store from the held provider and hands it to newInstance(), so
 * each get() yields a separate use case.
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
public final class IsSelfPromotionExcludedUseCase_Factory implements Factory<IsSelfPromotionExcludedUseCase> {
  private final Provider<DataStore<Preferences>> promoteDataSoreProvider;

  public IsSelfPromotionExcludedUseCase_Factory(
      Provider<DataStore<Preferences>> promoteDataSoreProvider) {
    this.promoteDataSoreProvider = promoteDataSoreProvider;
  }

  @Override
  public IsSelfPromotionExcludedUseCase get() {
    return newInstance(promoteDataSoreProvider.get());
  }

  public static IsSelfPromotionExcludedUseCase_Factory create(
      Provider<DataStore<Preferences>> promoteDataSoreProvider) {
    return new IsSelfPromotionExcludedUseCase_Factory(promoteDataSoreProvider);
  }

  // Static entry point that skips the provider, so a caller that already holds the store can build
  // the use case without a Provider.
  public static IsSelfPromotionExcludedUseCase newInstance(DataStore<Preferences> promoteDataSore) {
    return new IsSelfPromotionExcludedUseCase(promoteDataSore);
  }
}
