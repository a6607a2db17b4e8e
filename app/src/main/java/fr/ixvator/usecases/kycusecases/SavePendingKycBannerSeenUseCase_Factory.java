/*
 * Builds SavePendingKycBannerSeenUseCase objects for Dagger, wiring in the DataStore<Preferences>
 * that the KycDataStore qualifier selects, the same qualifier the reading factory beside it uses.
 * create stores the provider, get resolves it on each call, and newInstance is the plain
 * constructor call, which can also be used directly to build the use case with a chosen store.
 */
package fr.ixvator.usecases.kycusecases;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link SavePendingKycBannerSeenUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.KycDataStore")
@DaggerGenerated
public final class SavePendingKycBannerSeenUseCase_Factory implements Factory<SavePendingKycBannerSeenUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SavePendingKycBannerSeenUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SavePendingKycBannerSeenUseCase get() {
    // The provider is read here rather than in the constructor, so the store is not needed until
    // the first request for a use case.
    return newInstance(dataStoreProvider.get());
  }

  public static SavePendingKycBannerSeenUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SavePendingKycBannerSeenUseCase_Factory(dataStoreProvider);
  }

  public static SavePendingKycBannerSeenUseCase newInstance(DataStore<Preferences> dataStore) {
    return new SavePendingKycBannerSeenUseCase(dataStore);
  }
}
