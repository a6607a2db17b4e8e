/*
 * Produces SaveRealEstateIsSellerResponseUseCase objects for Dagger, each holding the preferences
 * DataStore bound under the ImmoProDataStore qualifier. It has the same shape as the seller-check
 * factory in this package, so both use cases receive whatever store that one qualified binding
 * supplies. create wraps a provider, and get() resolves it and builds the use case through
 * newInstance.
 */
package fr.ixvator.usecases.realestatesalesproject;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.ImmoProDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveRealEstateIsSellerResponseUseCase_Factory implements Factory<SaveRealEstateIsSellerResponseUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SaveRealEstateIsSellerResponseUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SaveRealEstateIsSellerResponseUseCase get() {
    // A new use case is built on every call, while the DataStore it wraps may be the same object
    // each time, depending on the provider.
    return newInstance(dataStoreProvider.get());
  }

  public static SaveRealEstateIsSellerResponseUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SaveRealEstateIsSellerResponseUseCase_Factory(dataStoreProvider);
  }

  public static SaveRealEstateIsSellerResponseUseCase newInstance(DataStore<Preferences> dataStore) {
    return new SaveRealEstateIsSellerResponseUseCase(dataStore);
  }
}
