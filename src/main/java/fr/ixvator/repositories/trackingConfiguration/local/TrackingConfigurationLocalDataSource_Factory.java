/*
 * Dagger factory that builds TrackingConfigurationLocalDataSource from a Configuration, an
 * AssetManager, a SharedPreferencesManager and a Gson instance. get reads the four providers and
 * hands the results to newInstance, which is where the data source's constructor is called.
 */
package fr.ixvator.repositories.trackingConfiguration.local;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark an unscoped binding whose dependencies are unqualified.
 * This factory caches nothing, so every get() call yields a fresh data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingConfigurationLocalDataSource_Factory implements Factory<TrackingConfigurationLocalDataSource> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TrackingConfigurationLocalDataSource_Factory(
      Provider<Configuration> configurationProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Gson> gsonProvider) {
    this.configurationProvider = configurationProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingConfigurationLocalDataSource get() {
    // Each provider's get() runs on every call, in argument order. A provider that throws stops
    // construction before the data source exists.
    return newInstance(configurationProvider.get(), assetManagerProvider.get(), sharedPreferencesManagerProvider.get(), gsonProvider.get());
  }

  /**
   * This does the same as calling the constructor. The static form lets a component build the
   * factory from provider references it already holds.
   */
  public static TrackingConfigurationLocalDataSource_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Gson> gsonProvider) {
    return new TrackingConfigurationLocalDataSource_Factory(configurationProvider, assetManagerProvider, sharedPreferencesManagerProvider, gsonProvider);
  }

  public static TrackingConfigurationLocalDataSource newInstance(
      Configuration configuration, AssetManager assetManager,
      SharedPreferencesManager sharedPreferencesManager, Gson gson) {
    return new TrackingConfigurationLocalDataSource(configuration, assetManager, sharedPreferencesManager, gson);
  }
}
