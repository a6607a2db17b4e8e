/*
 * Builds SavePostContactRentalProfileFunnelDisplayUseCase objects from one Preferences DataStore,
 * the binding marked by the RealEstateDataStore qualifier named in the metadata. The factory holds
 * only that provider. get() resolves it and passes the result to newInstance, and create is the
 * static way to wrap a provider into a factory.
 */
package fr.ixvator.usecases.valtavo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.RealEstateDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavePostContactRentalProfileFunnelDisplayUseCase_Factory implements Factory<SavePostContactRentalProfileFunnelDisplayUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SavePostContactRentalProfileFunnelDisplayUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SavePostContactRentalProfileFunnelDisplayUseCase get() {
    // Resolves the provider on every call and builds a new use case each time, because nothing is
    // cached in this class.
    return newInstance(dataStoreProvider.get());
  }

  public static SavePostContactRentalProfileFunnelDisplayUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SavePostContactRentalProfileFunnelDisplayUseCase_Factory(dataStoreProvider);
  }

  public static SavePostContactRentalProfileFunnelDisplayUseCase newInstance(
      DataStore<Preferences> dataStore) {
    return new SavePostContactRentalProfileFunnelDisplayUseCase(dataStore);
  }
}
