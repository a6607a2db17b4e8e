/*
 * Builds an AuthenticatedAttachmentApiService for Dagger: each get() obtains a Retrofit from the
 * provider given at construction and passes it to
 * ApiServicesModule.provideAuthenticatedAttachmentApiService, so the factory itself holds no
 * service.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.attachment.AuthenticatedAttachmentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideAuthenticatedAttachmentApiServiceFactory implements Factory<AuthenticatedAttachmentApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ApiServicesModule_ProvideAuthenticatedAttachmentApiServiceFactory(
      ApiServicesModule module, Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  /**
   * The module is called on every get(); this class caches nothing between calls.
   */
  @Override
  public AuthenticatedAttachmentApiService get() {
    return proxyProvideAuthenticatedAttachmentApiService(module, authenticatedRetrofitProvider.get());
  }

  public static ApiServicesModule_ProvideAuthenticatedAttachmentApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ApiServicesModule_ProvideAuthenticatedAttachmentApiServiceFactory(module, authenticatedRetrofitProvider);
  }

  /**
   * Any null from the module ends in a NullPointerException with the message below instead of
   * being returned.
   */
  public static AuthenticatedAttachmentApiService proxyProvideAuthenticatedAttachmentApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthenticatedAttachmentApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
