/*
 * Creates HiddenSpotlightManagerImpl objects over the Preferences DataStore qualified as
 * TransacMotorsDataStore. Each get() call takes the store from its provider and wraps it in a new
 * manager, since no scope is recorded here.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.TransacMotorsDataStore")
@DaggerGenerated
public final class HiddenSpotlightManagerImpl_Factory implements Factory<HiddenSpotlightManagerImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public HiddenSpotlightManagerImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HiddenSpotlightManagerImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static HiddenSpotlightManagerImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HiddenSpotlightManagerImpl_Factory(dataStoreProvider);
  }

  public static HiddenSpotlightManagerImpl newInstance(DataStore<Preferences> dataStore) {
    return new HiddenSpotlightManagerImpl(dataStore);
  }
}
