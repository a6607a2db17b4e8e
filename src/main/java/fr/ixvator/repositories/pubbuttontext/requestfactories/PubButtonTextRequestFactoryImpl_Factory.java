/*
 * Builds PubButtonTextRequestFactoryImpl objects from an IsTablet-qualified Boolean provider, a
 * PubContentUrlManager and a GmaUnitIdsManager. get() resolves the two managers immediately but
 * passes the Boolean provider itself to newInstance and on to the constructor.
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
    "KotlinInternalInJava"
})
public final class PubButtonTextRequestFactoryImpl_Factory implements Factory<PubButtonTextRequestFactoryImpl> {
  // Qualified by IsTablet in the metadata above and never resolved in this class, so the tablet
  // flag is read only when the built object calls get() on it, and each such call returns whatever
  // the provider yields at that time.
  public final Provider<Boolean> isTabletProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public PubButtonTextRequestFactoryImpl_Factory(Provider<Boolean> isTabletProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    this.isTabletProvider = isTabletProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
  }

  @Override
  public PubButtonTextRequestFactoryImpl get() {
    // Unlike the two managers, the first argument is the provider and not its value, which is why
    // newInstance takes a Provider<Boolean> rather than a Boolean.
    return newInstance(isTabletProvider, pubContentUrlManagerProvider.get(), gmaUnitIdsManagerProvider.get());
  }

  public static PubButtonTextRequestFactoryImpl_Factory create(
      Provider<Boolean> isTabletProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    return new PubButtonTextRequestFactoryImpl_Factory(isTabletProvider, pubContentUrlManagerProvider, gmaUnitIdsManagerProvider);
  }

  public static PubButtonTextRequestFactoryImpl newInstance(Provider<Boolean> isTabletProvider,
      PubContentUrlManager pubContentUrlManager, GmaUnitIdsManager gmaUnitIdsManager) {
    return new PubButtonTextRequestFactoryImpl(isTabletProvider, pubContentUrlManager, gmaUnitIdsManager);
  }
}
