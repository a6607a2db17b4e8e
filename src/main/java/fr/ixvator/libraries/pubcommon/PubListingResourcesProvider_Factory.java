/*
 * Creates a PubListingResourcesProvider around an Android Context: get() asks the stored provider
 * for the context and hands it to newInstance, which can also be called directly when a context is
 * already at hand.
 */
package fr.ixvator.libraries.pubcommon;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubListingResourcesProvider_Factory implements Factory<PubListingResourcesProvider> {
  public final Provider<Context> appContextProvider;

  public PubListingResourcesProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PubListingResourcesProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static PubListingResourcesProvider_Factory create(
      Provider<Context> appContextProvider) {
    return new PubListingResourcesProvider_Factory(appContextProvider);
  }

  // No scoping or caching happens here, so every call constructs a separate
  // PubListingResourcesProvider.
  public static PubListingResourcesProvider newInstance(Context appContext) {
    return new PubListingResourcesProvider(appContext);
  }
}
