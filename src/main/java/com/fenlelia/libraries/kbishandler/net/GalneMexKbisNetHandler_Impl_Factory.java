/*
 * Supplies GalneMexKbisNetHandler.Impl with a Configuration, a GalneMexKbisApiService and a
 * MultipartBodyProvider. It has the same shape as the AdProDeposit handler factory, plus the
 * Configuration dependency. None of the three dependencies carries a qualifier, as the empty
 * @QualifierMetadata shows, so each is matched by type alone.
 */
package com.fenlelia.libraries.kbishandler.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * Builds GalneMexKbisNetHandler.Impl for the dependency graph. It holds no instance of
 * its own, so each get() makes a fresh Impl unless a scope elsewhere caches the binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalneMexKbisNetHandler_Impl_Factory implements Factory<GalneMexKbisNetHandler.Impl> {
  // Configuration is the one dependency the AdProDeposit handler does not take. It is resolved on
  // each get() like the others.
  public final Provider<Configuration> configurationProvider;

  public final Provider<GalneMexKbisApiService> apiProvider;

  public final Provider<MultipartBodyProvider> multipartBodyProvider;

  public GalneMexKbisNetHandler_Impl_Factory(
      Provider<Configuration> configurationProvider,
      Provider<GalneMexKbisApiService> apiProvider,
      Provider<MultipartBodyProvider> multipartBodyProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.multipartBodyProvider = multipartBodyProvider;
  }

  @Override
  public GalneMexKbisNetHandler.Impl get() {
    return newInstance(configurationProvider.get(), apiProvider.get(), multipartBodyProvider.get());
  }

  public static GalneMexKbisNetHandler_Impl_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<GalneMexKbisApiService> apiProvider,
      Provider<MultipartBodyProvider> multipartBodyProvider) {
    return new GalneMexKbisNetHandler_Impl_Factory(configurationProvider, apiProvider, multipartBodyProvider);
  }

  // The argument order here is the Impl constructor's order: configuration first, then the API
  // service, then the multipart provider.
  public static GalneMexKbisNetHandler.Impl newInstance(Configuration configuration,
      GalneMexKbisApiService api, MultipartBodyProvider multipartBodyProvider) {
    return new GalneMexKbisNetHandler.Impl(configuration, api, multipartBodyProvider);
  }
}
