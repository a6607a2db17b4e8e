/*
 * Dagger factory for the DataStore<Preferences> qualified as PromoteDataSore, built from the
 * application Context. get() takes a Context from its provider and calls the static
 * providePromoteDataSore, which delegates to DataStoreModule and rejects a null result.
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

/**
 * Singleton scope is recorded here only as metadata; the factory itself calls the module method on
 * every get(), so a single shared instance relies on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.PromoteDataSore",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DataStoreModule_ProvidePromoteDataSoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePromoteDataSoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePromoteDataSore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidePromoteDataSoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePromoteDataSoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providePromoteDataSore(DataStoreModule module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providePromoteDataSore(context));
  }
}
