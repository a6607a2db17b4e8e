/*
 * Constructs IsProfileCompletionAvailableUseCaseImpl around a preferences DataStore. It obtains
 * the store from a provider each time get() runs and hands it to newInstance.
 */
package fr.ixvator.domains.jobapplicationspace.usecases;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.JobDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsProfileCompletionAvailableUseCaseImpl_Factory implements Factory<IsProfileCompletionAvailableUseCaseImpl> {
  // Holds the provider, not the store, so no DataStore is requested until the first get().
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public IsProfileCompletionAvailableUseCaseImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IsProfileCompletionAvailableUseCaseImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static IsProfileCompletionAvailableUseCaseImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new IsProfileCompletionAvailableUseCaseImpl_Factory(dataStoreProvider);
  }

  public static IsProfileCompletionAvailableUseCaseImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new IsProfileCompletionAvailableUseCaseImpl(dataStore);
  }
}
