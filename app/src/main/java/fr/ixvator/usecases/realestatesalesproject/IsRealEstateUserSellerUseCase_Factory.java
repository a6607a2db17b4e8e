/*
 * Creates IsRealEstateUserSellerUseCase objects for Dagger around a preferences DataStore. The
 * qualifier metadata records that the DataStore it needs is the one bound under the
 * ImmoProDataStore qualifier, not an unqualified DataStore binding. get() pulls that store from
 * the provider and passes it through newInstance.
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
public final class IsRealEstateUserSellerUseCase_Factory implements Factory<IsRealEstateUserSellerUseCase> {
  // Provider of the qualified preferences DataStore, read once on each get() call and never in the
  // constructor.
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public IsRealEstateUserSellerUseCase_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IsRealEstateUserSellerUseCase get() {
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
