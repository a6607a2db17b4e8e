/*
 * Creates PubButtonTextRequestFactory instances from a tablet flag, a PubContentUrlManager and a
 * GmaUnitIdsManager. The flag is bound as a Boolean under the IsTablet qualifier, as the metadata
 * records. get() resolves the two managers at once but forwards the flag still wrapped in its
 * provider, and newInstance is the entry point shared with code that already holds these values.
 */
package fr.ixvator.repositories.pubbuttontext.requestfactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.IsTablet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PubButtonTextRequestFactory_Factory implements Factory<PubButtonTextRequestFactory> {
  private final Provider<Boolean> isTabletProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public PubButtonTextRequestFactory_Factory(Provider<Boolean> isTabletProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    this.isTabletProvider = isTabletProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
  }

  @Override
  public PubButtonTextRequestFactory get() {
    // The Boolean provider is handed over unresolved, so the flag is only read when the request
    // factory calls get() on it, possibly more than once. The two managers are fetched once per
    // call to this method, and each call creates a new request factory.
    return newInstance(isTabletProvider, pubContentUrlManagerProvider.get(), gmaUnitIdsManagerProvider.get());
  }

  public static PubButtonTextRequestFactory_Factory create(
      Provider<Boolean> isTabletProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    return new PubButtonTextRequestFactory_Factory(isTabletProvider, pubContentUrlManagerProvider, gmaUnitIdsManagerProvider);
  }

  public static PubButtonTextRequestFactory newInstance(Provider<Boolean> isTabletProvider,
      PubContentUrlManager pubContentUrlManager, GmaUnitIdsManager gmaUnitIdsManager) {
    return new PubButtonTextRequestFactory(isTabletProvider, pubContentUrlManager, gmaUnitIdsManager);
  }
}
