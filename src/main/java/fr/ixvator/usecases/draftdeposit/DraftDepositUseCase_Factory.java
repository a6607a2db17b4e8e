/*
 * Builds DraftDepositUseCase for injection from five dependencies: an AdDeposit, the draft deposit
 * repository, the category opening use case, a Preferences DataStore and a coroutine scope. create
 * keeps the five providers, and get resolves them in constructor order and hands the values to
 * newInstance, which holds the only constructor call. Two qualifiers are recorded in the metadata,
 * so some of these parameters are matched against qualified bindings rather than by type alone.
 */
package fr.ixvator.usecases.draftdeposit;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.libraries.datastore.injection.AdLifeDataStore", "fr.ixvator.libraries.dispatchers.Dispatcher"})
@DaggerGenerated
public final class DraftDepositUseCase_Factory implements Factory<DraftDepositUseCase> {
  // Resolved to a plain AdDeposit on each get, so the built use case holds that object rather than
  // a provider of it.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DraftDepositRepository> draftDepositRepositoryProvider;

  public final Provider<CategoryOpeningUseCase> openCategoryOpeningUseCaseProvider;

  // Resolved per get call like the others, so whether instances share one store is decided by its
  // binding.
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public DraftDepositUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DraftDepositRepository> draftDepositRepositoryProvider,
      Provider<CategoryOpeningUseCase> openCategoryOpeningUseCaseProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.adDepositProvider = adDepositProvider;
    this.draftDepositRepositoryProvider = draftDepositRepositoryProvider;
    this.openCategoryOpeningUseCaseProvider = openCategoryOpeningUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DraftDepositUseCase get() {
    // Providers are resolved left to right; if one throws, the later ones are not resolved and no
    // use case is created.
    return newInstance(adDepositProvider.get(), draftDepositRepositoryProvider.get(), openCategoryOpeningUseCaseProvider.get(), dataStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static DraftDepositUseCase_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DraftDepositRepository> draftDepositRepositoryProvider,
      Provider<CategoryOpeningUseCase> openCategoryOpeningUseCaseProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DraftDepositUseCase_Factory(adDepositProvider, draftDepositRepositoryProvider, openCategoryOpeningUseCaseProvider, dataStoreProvider, coroutineScopeProvider);
  }

  // All five parameter types differ, so a misordered call fails to compile rather than wiring the
  // wrong dependency.
  public static DraftDepositUseCase newInstance(AdDeposit adDeposit,
      DraftDepositRepository draftDepositRepository,
      CategoryOpeningUseCase openCategoryOpeningUseCase, DataStore<Preferences> dataStore,
      CoroutineScope coroutineScope) {
    return new DraftDepositUseCase(adDeposit, draftDepositRepository, openCategoryOpeningUseCase, dataStore, coroutineScope);
  }
}
