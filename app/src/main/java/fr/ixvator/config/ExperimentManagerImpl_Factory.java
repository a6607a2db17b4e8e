/*
 * Dagger factory for ExperimentManagerImpl, built from a shared-preferences manager provider and a
 * remote-config repository provider. Each get() asks both providers for their current values and
 * constructs a new instance, so the factory itself caches nothing. The empty @ScopeMetadata marks
 * the binding as unscoped, so any reuse comes from the providers passed in.
 */
package fr.ixvator.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentManagerImpl_Factory implements Factory<ExperimentManagerImpl> {
  public final Provider<SharedPreferencesManager> sharedPrefsManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ExperimentManagerImpl_Factory(
      Provider<SharedPreferencesManager> sharedPrefsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ExperimentManagerImpl get() {
    // Both dependencies are resolved on each get() call, not when the factory is created.
    return newInstance(sharedPrefsManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static ExperimentManagerImpl_Factory create(
      Provider<SharedPreferencesManager> sharedPrefsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ExperimentManagerImpl_Factory(sharedPrefsManagerProvider, remoteConfigRepositoryProvider);
  }

  // Builds an instance from dependencies that are already resolved, without going through
  // providers.
  public static ExperimentManagerImpl newInstance(
      SharedPreferencesManager sharedPrefsManager,
      RemoteConfigRepository remoteConfigRepository) {
    return new ExperimentManagerImpl(sharedPrefsManager, remoteConfigRepository);
  }
}
