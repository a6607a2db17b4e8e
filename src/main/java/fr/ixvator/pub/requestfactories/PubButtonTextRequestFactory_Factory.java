/*
 * Builds PubButtonTextRequestFactory objects for Dagger from four providers: a Context, a
 * PubDatalayerManager, a PubContentUrlManager and a GmaUnitIdsManager. The constructor or the
 * static create method only stores the providers. Each get call then asks every provider for a
 * value and hands the four results to newInstance, which calls the target constructor. No instance
 * is cached here, so every get yields a new object.
 */
package fr.ixvator.pub.requestfactories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pub.PubContentUrlManager;
import fr.ixvator.pub.datalayer.PubDatalayerManager;
import fr.ixvator.pub.gma.GmaUnitIdsManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PubButtonTextRequestFactory_Factory implements Factory<PubButtonTextRequestFactory> {
  /**
   * The qualifier metadata is empty, so this Context is bound by its type alone, with no qualifier
   * annotation.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public PubButtonTextRequestFactory_Factory(
      Provider<Context> applicationContextProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
  }

  @Override
  public PubButtonTextRequestFactory get() {
    // Providers are called left to right, in constructor order, once each per call. Whatever a
    // provider returns, null included, is passed on unchecked.
    return newInstance(applicationContextProvider.get(), pubDatalayerManagerProvider.get(), pubContentUrlManagerProvider.get(), gmaUnitIdsManagerProvider.get());
  }

  public static PubButtonTextRequestFactory_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    return new PubButtonTextRequestFactory_Factory(applicationContextProvider, pubDatalayerManagerProvider, pubContentUrlManagerProvider, gmaUnitIdsManagerProvider);
  }

  /**
   * Lets callers that already hold the four values build the object without providers. The
   * argument order must match the PubButtonTextRequestFactory constructor.
   */
  public static PubButtonTextRequestFactory newInstance(Context applicationContext,
      PubDatalayerManager pubDatalayerManager, PubContentUrlManager pubContentUrlManager,
      GmaUnitIdsManager gmaUnitIdsManager) {
    return new PubButtonTextRequestFactory(applicationContext, pubDatalayerManager, pubContentUrlManager, gmaUnitIdsManager);
  }
}
