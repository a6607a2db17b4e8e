/*
 * Supplies PubDatalayerManager instances through Dagger's Factory interface. It holds the three
 * providers from construction, and each get() pulls an application context, a PubDatalayerKeywords
 * and a TelnoLiaManager from them and passes the values to the manager's constructor. Each call
 * builds a new manager, since the factory keeps no instance of its own.
 */
package fr.ixvator.pub.datalayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pub.datalayer.keyvaluesrange.TelnoLiaManager;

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
    // Providers are queried in constructor-argument order on every call, so whether a dependency
    // is shared or fresh is decided by its provider, not here.
    return newInstance(applicationContextProvider.get(), pubDatalayerKeywordsProvider.get(), telnoLiaManagerProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same three providers.
   */
  public static PubDatalayerManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<TelnoLiaManager> telnoLiaManagerProvider) {
    return new PubDatalayerManager_Factory(applicationContextProvider, pubDatalayerKeywordsProvider, telnoLiaManagerProvider);
  }

  /**
   * Builds the manager directly from ready values without going through providers, for callers
   * that already hold all three dependencies.
   */
  public static PubDatalayerManager newInstance(Context applicationContext,
      PubDatalayerKeywords pubDatalayerKeywords, TelnoLiaManager telnoLiaManager) {
    return new PubDatalayerManager(applicationContext, pubDatalayerKeywords, telnoLiaManager);
  }
}
