/*
 * Builds PubDatalayerManager objects for dependency injection from an application Context, a
 * PubDatalayerKeywords and a TelnoLiaManager, each taken from its own provider. The factory stores
 * only the providers, so every get() reads all three again and constructs a new manager. create
 * and newInstance let callers build the factory or the manager directly.
 */
package fr.ixvator.libraries.pubtracker.datalayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubDatalayerManager_Factory implements Factory<PubDatalayerManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider;

  private final Provider<TelnoLiaManager> telnoLiaManagerProvider;

  public PubDatalayerManager_Factory(Provider<Context> applicationContextProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<TelnoLiaManager> telnoLiaManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.pubDatalayerKeywordsProvider = pubDatalayerKeywordsProvider;
    this.telnoLiaManagerProvider = telnoLiaManagerProvider;
  }

  @Override
  public PubDatalayerManager get() {
    // The three providers are read left to right; if any of them throws, construction stops before
    // the manager is made.
    return newInstance(applicationContextProvider.get(), pubDatalayerKeywordsProvider.get(), telnoLiaManagerProvider.get());
  }

  public static PubDatalayerManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<TelnoLiaManager> telnoLiaManagerProvider) {
    return new PubDatalayerManager_Factory(applicationContextProvider, pubDatalayerKeywordsProvider, telnoLiaManagerProvider);
  }

  /**
   * Argument order is Context, keywords, then TelnoLiaManager, matching the manager's constructor.
   */
  public static PubDatalayerManager newInstance(Context applicationContext,
      PubDatalayerKeywords pubDatalayerKeywords, TelnoLiaManager telnoLiaManager) {
    return new PubDatalayerManager(applicationContext, pubDatalayerKeywords, telnoLiaManager);
  }
}
