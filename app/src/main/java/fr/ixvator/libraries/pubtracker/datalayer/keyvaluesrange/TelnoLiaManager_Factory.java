/*
 * Creates a TelnoLiaManager from a TelnoLiaDataRepository held behind a Provider. get() resolves
 * the repository at call time and passes it to newInstance(), the one place that calls the
 * constructor. A singleton scope is recorded in the metadata, but this class keeps no instance, so
 * any reuse is up to whoever holds the factory.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TelnoLiaManager_Factory implements Factory<TelnoLiaManager> {
  public final Provider<TelnoLiaDataRepository> telnoLiaDataRepositoryProvider;

  public TelnoLiaManager_Factory(
      Provider<TelnoLiaDataRepository> telnoLiaDataRepositoryProvider) {
    this.telnoLiaDataRepositoryProvider = telnoLiaDataRepositoryProvider;
  }

  @Override
  public TelnoLiaManager get() {
    return newInstance(telnoLiaDataRepositoryProvider.get());
  }

  public static TelnoLiaManager_Factory create(
      Provider<TelnoLiaDataRepository> telnoLiaDataRepositoryProvider) {
    return new TelnoLiaManager_Factory(telnoLiaDataRepositoryProvider);
  }

  public static TelnoLiaManager newInstance(
      TelnoLiaDataRepository telnoLiaDataRepository) {
    return new TelnoLiaManager(telnoLiaDataRepository);
  }
}
