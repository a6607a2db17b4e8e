/*
 * Builds DataStoreRepositoryImpl objects for the injection graph from three providers: the Android
 * context, an identifier string and a list of SharedPreferences migrations. The constructor and
 * create only store the providers, so no dependency is resolved until get runs. get then pulls one
 * value from each provider and passes them through newInstance, which calls the
 * DataStoreRepositoryImpl constructor directly.
 */
package fr.ixvator.common.android.datastore;

import android.content.Context;

import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreRepositoryImpl_Factory implements Factory<DataStoreRepositoryImpl> {
  /**
   * The three providers are read only inside get, in the order context, identifier, migrations.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> preferencesIdentifierProvider;

  private final Provider<List<SharedPreferencesMigration<Preferences>>> preferencesMigrationsProvider;

  public DataStoreRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<String> preferencesIdentifierProvider,
      Provider<List<SharedPreferencesMigration<Preferences>>> preferencesMigrationsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesIdentifierProvider = preferencesIdentifierProvider;
    this.preferencesMigrationsProvider = preferencesMigrationsProvider;
  }

  @Override
  public DataStoreRepositoryImpl get() {
    // Each call builds a fresh DataStoreRepositoryImpl even when the providers return shared
    // values, because this factory keeps no instance between calls.
    return newInstance(contextProvider.get(), preferencesIdentifierProvider.get(), preferencesMigrationsProvider.get());
  }

  public static DataStoreRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> preferencesIdentifierProvider,
      Provider<List<SharedPreferencesMigration<Preferences>>> preferencesMigrationsProvider) {
    return new DataStoreRepositoryImpl_Factory(contextProvider, preferencesIdentifierProvider, preferencesMigrationsProvider);
  }

  /**
   * Callers that already hold the three values can use this and skip the providers.
   */
  public static DataStoreRepositoryImpl newInstance(Context context,
      String preferencesIdentifier, List<SharedPreferencesMigration<Preferences>> preferencesMigrations) {
    return new DataStoreRepositoryImpl(context, preferencesIdentifier, preferencesMigrations);
  }
}
