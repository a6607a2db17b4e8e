/*
 * Produces SetProfileCompletionAvailableUseCaseImpl objects. Each get() pulls a DataStore of
 * Preferences from the stored provider and passes it through newInstance to the constructor,
 * giving a new use case per call.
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
public final class SetProfileCompletionAvailableUseCaseImpl_Factory implements Factory<SetProfileCompletionAvailableUseCaseImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SetProfileCompletionAvailableUseCaseImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetProfileCompletionAvailableUseCaseImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SetProfileCompletionAvailableUseCaseImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SetProfileCompletionAvailableUseCaseImpl_Factory(dataStoreProvider);
  }

  // Lets callers outside the graph build the use case from a store they already hold.
  public static SetProfileCompletionAvailableUseCaseImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new SetProfileCompletionAvailableUseCaseImpl(dataStore);
  }
}
