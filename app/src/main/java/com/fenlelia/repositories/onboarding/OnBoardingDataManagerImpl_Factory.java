/*
 * Builds OnBoardingDataManagerImpl objects for Dagger from a DataStore of Preferences that comes
 * through a provider. get() resolves the provider on each call and passes the store to
 * newInstance, which calls the constructor. Every call therefore yields a new manager.
 */
package com.fenlelia.repositories.onboarding;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the OnBoardingDataStore qualifier used by this binding, so Dagger matches the DataStore
 * by that qualifier instead of taking an unqualified one.
 */
@DaggerGenerated
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.OnBoardingDataStore")
@ScopeMetadata
public final class OnBoardingDataManagerImpl_Factory implements Factory<OnBoardingDataManagerImpl> {
    public final Provider<DataStore<Preferences>> dataStoreProvider;

    public OnBoardingDataManagerImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public OnBoardingDataManagerImpl get() {
        return newInstance(dataStoreProvider.get());
    }

    public static OnBoardingDataManagerImpl_Factory create(
            Provider<DataStore<Preferences>> dataStoreProvider) {
        return new OnBoardingDataManagerImpl_Factory(dataStoreProvider);
    }

    public static OnBoardingDataManagerImpl newInstance(DataStore<Preferences> dataStore) {
        return new OnBoardingDataManagerImpl(dataStore);
    }
}
