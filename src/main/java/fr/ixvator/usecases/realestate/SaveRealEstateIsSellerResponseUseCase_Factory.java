/*
 * Supplies SaveRealEstateIsSellerResponseUseCase objects built on the ImmoProDataStore-qualified
 * Preferences DataStore named in the qualifier metadata. get() reads the DataStore from the stored
 * provider and passes it to newInstance(), so the factory keeps only the provider and never the
 * DataStore itself.
 */
package fr.ixvator.usecases.realestate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.ImmoProDataStore")
@ScopeMetadata
public final class SaveRealEstateIsSellerResponseUseCase_Factory implements Factory<SaveRealEstateIsSellerResponseUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SaveRealEstateIsSellerResponseUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SaveRealEstateIsSellerResponseUseCase get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SaveRealEstateIsSellerResponseUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SaveRealEstateIsSellerResponseUseCase_Factory(dataStoreProvider);
  }

  /**
   * Usable without a factory when a DataStore is already in hand. It does not check the qualifier,
   * so the caller has to pass the right store.
   */
  public static SaveRealEstateIsSellerResponseUseCase newInstance(
      DataStore<Preferences> dataStore) {
    return new SaveRealEstateIsSellerResponseUseCase(dataStore);
  }
}
