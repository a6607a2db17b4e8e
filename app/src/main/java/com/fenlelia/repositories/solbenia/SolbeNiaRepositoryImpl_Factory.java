/*
 * Creates SolbeNiaRepositoryImpl objects for Dagger from a Preferences DataStore. The constructor
 * input is the DataStore bound under the ContactDataStore qualifier, held as a provider. get()
 * fetches it and passes it through newInstance to the repository constructor.
 */
package com.fenlelia.repositories.solbenia;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.ContactDataStore")
@DaggerGenerated
public final class SolbeNiaRepositoryImpl_Factory implements Factory<SolbeNiaRepositoryImpl> {
  public final Provider<DataStore<Preferences>> contactDataStoreProvider;

  public SolbeNiaRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    this.contactDataStoreProvider = contactDataStoreProvider;
  }

  @Override
  public SolbeNiaRepositoryImpl get() {
    // The DataStore is requested from the provider on each call, so whether repositories share one
    // store depends on how that binding is scoped.
    return newInstance(contactDataStoreProvider.get());
  }

  public static SolbeNiaRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    return new SolbeNiaRepositoryImpl_Factory(contactDataStoreProvider);
  }

  public static SolbeNiaRepositoryImpl newInstance(
      DataStore<Preferences> contactDataStore) {
    return new SolbeNiaRepositoryImpl(contactDataStore);
  }
}
