/*
 * Supplies ShouldShowPostContactRentalProfileFunnelUseCase instances, each built around the
 * Preferences DataStore bound under the RealEstateDataStore qualifier recorded above the class.
 * Callers either wrap a provider through create and later call get(), or skip providers and call
 * newInstance with a DataStore they already hold.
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
public final class ShouldShowPostContactRentalProfileFunnelUseCase_Factory implements Factory<ShouldShowPostContactRentalProfileFunnelUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public ShouldShowPostContactRentalProfileFunnelUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ShouldShowPostContactRentalProfileFunnelUseCase get() {
    // The DataStore is pulled from the provider here, not at construction, so each get() yields a
    // new use case holding whatever the provider returns at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static ShouldShowPostContactRentalProfileFunnelUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ShouldShowPostContactRentalProfileFunnelUseCase_Factory(dataStoreProvider);
  }

  public static ShouldShowPostContactRentalProfileFunnelUseCase newInstance(
      DataStore<Preferences> dataStore) {
    return new ShouldShowPostContactRentalProfileFunnelUseCase(dataStore);
  }
}
