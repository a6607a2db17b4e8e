/*
 * Builds TokenProviderImpl from a Preferences DataStore and a SharedPreferences, each held in its
 * own Provider and resolved only when get() runs. The QualifierMetadata lists AuthentDataStore and
 * ApplicationPreferences, the qualifiers that pick which DataStore and which SharedPreferences
 * bindings are injected. get() passes the DataStore first and the SharedPreferences second, in
 * newInstance's parameter order.
 */
package fr.ixvator.libraries.tokenprovider.internal;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.AuthentDataStore",
    "fr.ixvator.common.injection.ApplicationPreferences"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  // Provider for the DataStore selected by the AuthentDataStore qualifier. It is not resolved
  // until get().
  private final Provider<DataStore<Preferences>> authentDataStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenProviderImpl_Factory(Provider<DataStore<Preferences>> authentDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authentDataStoreProvider = authentDataStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenProviderImpl get() {
    // Each call builds a new TokenProviderImpl. Whether the DataStore and SharedPreferences are
    // shared between instances depends on the two Providers.
    return newInstance(authentDataStoreProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenProviderImpl_Factory create(
      Provider<DataStore<Preferences>> authentDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenProviderImpl_Factory(authentDataStoreProvider, sharedPreferencesProvider);
  }

  public static TokenProviderImpl newInstance(DataStore<Preferences> authentDataStore,
      SharedPreferences sharedPreferences) {
    // Lets callers construct directly from an already resolved DataStore and SharedPreferences,
    // bypassing the Providers.
    return new TokenProviderImpl(authentDataStore, sharedPreferences);
  }
}
