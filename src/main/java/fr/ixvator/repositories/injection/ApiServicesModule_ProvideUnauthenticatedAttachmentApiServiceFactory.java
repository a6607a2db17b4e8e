/*
 * Builds the UnauthenticatedAttachmentApiService from ApiServicesModule and a Retrofit obtained
 * through an injected provider. get() resolves the Retrofit first, then passes it to the static
 * proxy, which runs the module's provider method and fails fast if it returns null. create() and
 * the constructor only store their arguments.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.attachment.UnauthenticatedAttachmentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideUnauthenticatedAttachmentApiServiceFactory implements Factory<UnauthenticatedAttachmentApiService> {
  private final ApiServicesModule module;

  /**
   * Resolved lazily on each get(), so the Retrofit binding is looked up only when a service is
   * requested.
   */
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public ApiServicesModule_ProvideUnauthenticatedAttachmentApiServiceFactory(
      ApiServicesModule module, Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.module = module;
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  @Override
  public UnauthenticatedAttachmentApiService get() {
    return proxyProvideUnauthenticatedAttachmentApiService(module, unauthenticatedRetrofitProvider.get());
  }

  public static ApiServicesModule_ProvideUnauthenticatedAttachmentApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new ApiServicesModule_ProvideUnauthenticatedAttachmentApiServiceFactory(module, unauthenticatedRetrofitProvider);
  }

  public static UnauthenticatedAttachmentApiService proxyProvideUnauthenticatedAttachmentApiService(
      ApiServicesModule instance, Retrofit unauthenticatedRetrofit) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUnauthenticatedAttachmentApiService(unauthenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
