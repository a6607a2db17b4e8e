/*
 * Dagger-generated factory that builds DataStoreTokenProvider.Impl from a DataStore of
 * Preferences. The qualifier metadata records that the injected store is the one bound under the
 * AuthentDataStore qualifier, not an unqualified DataStore. get resolves the store through the
 * provider on each call and passes it to newInstance, which runs the constructor.
 */
package fr.ixvator.libraries.tokenprovider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.AuthentDataStore")
@ScopeMetadata
public final class DataStoreTokenProvider_Impl_Factory implements Factory<DataStoreTokenProvider.Impl> {
  /**
   * Resolved lazily in get rather than in the constructor, so building this factory does not
   * create the store.
   */
  public final Provider<DataStore<Preferences>> authentDataStoreProvider;

  public DataStoreTokenProvider_Impl_Factory(
      Provider<DataStore<Preferences>> authentDataStoreProvider) {
    this.authentDataStoreProvider = authentDataStoreProvider;
  }

  @Override
  public DataStoreTokenProvider.Impl get() {
    return newInstance(authentDataStoreProvider.get());
  }

  public static DataStoreTokenProvider_Impl_Factory create(
      Provider<DataStore<Preferences>> authentDataStoreProvider) {
    return new DataStoreTokenProvider_Impl_Factory(authentDataStoreProvider);
  }

  /**
   * Static so generated components can build the Impl directly when they already hold the store.
   */
  public static DataStoreTokenProvider.Impl newInstance(
      DataStore<Preferences> authentDataStore) {
    return new DataStoreTokenProvider.Impl(authentDataStore);
  }
}
