/*
 * Builds IsRealEstateUserSellerUseCase objects around a Preferences DataStore. The qualifier
 * metadata names ImmoProDataStore, which marks the injected DataStore as the one bound under that
 * qualifier rather than any unqualified DataStore<Preferences>.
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
public final class IsRealEstateUserSellerUseCase_Factory implements Factory<IsRealEstateUserSellerUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public IsRealEstateUserSellerUseCase_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IsRealEstateUserSellerUseCase get() {
    // The DataStore is fetched from the provider on each call and handed straight to a new use
    // case.
    return newInstance(dataStoreProvider.get());
  }

  public static IsRealEstateUserSellerUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new IsRealEstateUserSellerUseCase_Factory(dataStoreProvider);
  }

  public static IsRealEstateUserSellerUseCase newInstance(DataStore<Preferences> dataStore) {
    return new IsRealEstateUserSellerUseCase(dataStore);
  }
}
