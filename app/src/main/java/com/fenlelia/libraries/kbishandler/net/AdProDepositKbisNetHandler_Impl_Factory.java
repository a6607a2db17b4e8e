/*
 * Creates AdProDepositKbisNetHandler.Impl objects for the dependency graph by pulling an API
 * service and a MultipartBodyProvider from their providers and passing them to the Impl
 * constructor. The graph either calls create() once and then get() per request, or calls
 * newInstance() directly when it already holds both values.
 */
package com.fenlelia.libraries.kbishandler.net;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdProDepositKbisNetHandler_Impl_Factory implements Factory<AdProDepositKbisNetHandler.Impl> {
  public final Provider<AdProDepositKbisApiService> apiProvider;

  public final Provider<MultipartBodyProvider> multipartBodyProvider;

  public AdProDepositKbisNetHandler_Impl_Factory(Provider<AdProDepositKbisApiService> apiProvider,
      Provider<MultipartBodyProvider> multipartBodyProvider) {
    this.apiProvider = apiProvider;
    this.multipartBodyProvider = multipartBodyProvider;
  }

  @Override
  public AdProDepositKbisNetHandler.Impl get() {
    // Both providers are read on every call, so no Impl is cached here. Whether the two
    // dependencies are shared between Impls depends on their own bindings.
    return newInstance(apiProvider.get(), multipartBodyProvider.get());
  }

  public static AdProDepositKbisNetHandler_Impl_Factory create(
      Provider<AdProDepositKbisApiService> apiProvider,
      Provider<MultipartBodyProvider> multipartBodyProvider) {
    return new AdProDepositKbisNetHandler_Impl_Factory(apiProvider, multipartBodyProvider);
  }

  public static AdProDepositKbisNetHandler.Impl newInstance(AdProDepositKbisApiService api,
      MultipartBodyProvider multipartBodyProvider) {
    return new AdProDepositKbisNetHandler.Impl(api, multipartBodyProvider);
  }
}
