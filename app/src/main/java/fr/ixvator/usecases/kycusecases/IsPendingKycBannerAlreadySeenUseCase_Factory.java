/*
 * Builds IsPendingKycBannerAlreadySeenUseCase objects for Dagger around the DataStore<Preferences>
 * bound under the KycDataStore qualifier named in the annotation. create wraps a provider for that
 * store, and get runs whenever Dagger needs an instance: it pulls the store from the provider and
 * passes it to newInstance, which only calls the constructor.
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
 * A provider-factory that creates {@link IsPendingKycBannerAlreadySeenUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.KycDataStore")
@DaggerGenerated
public final class IsPendingKycBannerAlreadySeenUseCase_Factory implements Factory<IsPendingKycBannerAlreadySeenUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public IsPendingKycBannerAlreadySeenUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IsPendingKycBannerAlreadySeenUseCase get() {
    // No scope is declared, so each call yields a new use case; the store it wraps is whatever the
    // provider returns at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static IsPendingKycBannerAlreadySeenUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new IsPendingKycBannerAlreadySeenUseCase_Factory(dataStoreProvider);
  }

  public static IsPendingKycBannerAlreadySeenUseCase newInstance(
      DataStore<Preferences> dataStore) {
    return new IsPendingKycBannerAlreadySeenUseCase(dataStore);
  }
}
