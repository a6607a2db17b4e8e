/*
 * Supplies the DataStore<Preferences> bound under the AuthentDataStore qualifier by passing the
 * application Context to DataStoreModule. get() takes the Context from contextProvider at call
 * time rather than at construction. It then routes the Context through the static helper, which
 * adds the non-null check.
 */
package fr.ixvator.libraries.datastore.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.AuthentDataStore",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DataStoreModule_ProvideAuthentDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final DataStoreModule module;

  public final Provider<Context> contextProvider;

  public DataStoreModule_ProvideAuthentDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Nothing is memoised here, so two calls invoke the module twice. Single-instance behaviour
    // relies on the Singleton scope recorded in the metadata, which this method does not enforce.
    return provideAuthentDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideAuthentDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideAuthentDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideAuthentDataStore(DataStoreModule instance,
      Context context) {
    // This guard turns a null return from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthentDataStore(context));
  }
}
