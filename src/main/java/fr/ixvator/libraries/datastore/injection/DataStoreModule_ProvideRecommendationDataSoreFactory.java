/*
 * Dagger factory for the DataStore<Preferences> qualified as RecommendationDataSore, created from
 * the application Context. get() reads a Context from its provider and passes it to the static
 * provideRecommendationDataSore, which calls DataStoreModule and rejects a null result.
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
 * Singleton scope appears only as metadata; each get() here calls the module method again, so a
 * single shared store depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.RecommendationDataSore",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DataStoreModule_ProvideRecommendationDataSoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideRecommendationDataSoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideRecommendationDataSore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideRecommendationDataSoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideRecommendationDataSoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideRecommendationDataSore(DataStoreModule module,
      Context context) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRecommendationDataSore(context));
  }
}
