/*
 * Supplies ShowBelvoTroUseCase instances to Dagger by holding one Provider per constructor
 * dependency and resolving them only when asked. The factory is made through create or its
 * constructor, and then each get() pulls a shared-preferences manager, a shipping-type use case
 * and a preferences DataStore from their providers. It passes them by position to newInstance,
 * which calls the constructor. The three provider references, fixed at construction, are the only
 * state kept between calls.
 */
package fr.ixvator.usecases.showshippablepromotion;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

/**
 * Builds a new ShowBelvoTroUseCase on every get(); no scope is applied here, so any
 * sharing of instances has to come from the providers passed in.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.SearchDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ShowBelvoTroUseCase_Factory implements Factory<ShowBelvoTroUseCase> {
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<DataStore<Preferences>> searchDataStoreProvider;

  public ShowBelvoTroUseCase_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<DataStore<Preferences>> searchDataStoreProvider) {
    // No provider is null-checked here; a null one fails with a NullPointerException only when
    // get() dereferences it.
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchDataStoreProvider = searchDataStoreProvider;
  }

  @Override
  public ShowBelvoTroUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, once each per call; if one throws, the later ones are not asked and no use case is
    // built.
    return newInstance(sharedPreferencesManagerProvider.get(), getShippableTypeUseCaseProvider.get(), searchDataStoreProvider.get());
  }

  public static ShowBelvoTroUseCase_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<DataStore<Preferences>> searchDataStoreProvider) {
    return new ShowBelvoTroUseCase_Factory(sharedPreferencesManagerProvider, getShippableTypeUseCaseProvider, searchDataStoreProvider);
  }

  // Takes values that are already resolved, so a caller holding the dependencies can build the use
  // case without any Provider; the three parameter types all differ, so an order that disagreed
  // with the constructor would fail to compile.
  public static ShowBelvoTroUseCase newInstance(
      SharedPreferencesManager sharedPreferencesManager, GetShippableTypeUseCase getShippableTypeUseCase,
      DataStore<Preferences> searchDataStore) {
    return new ShowBelvoTroUseCase(sharedPreferencesManager, getShippableTypeUseCase, searchDataStore);
  }
}
