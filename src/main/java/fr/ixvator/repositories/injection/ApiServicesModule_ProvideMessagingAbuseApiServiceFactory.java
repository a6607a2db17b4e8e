/*
 * Provides MessagingAbuseApiService objects to Dagger by handing a Retrofit from the stored
 * provider to ApiServicesModule.provideMessagingAbuseApiService and returning the non-null result.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.abuse.messaging.MessagingAbuseApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideMessagingAbuseApiServiceFactory implements Factory<MessagingAbuseApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * It only stores references; no provider call or module call happens at construction.
   */
  public ApiServicesModule_ProvideMessagingAbuseApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each request fetches a Retrofit and calls the module again, because results are not kept.
   */
  @Override
  public MessagingAbuseApiService get() {
    return proxyProvideMessagingAbuseApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideMessagingAbuseApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideMessagingAbuseApiServiceFactory(module, retrofitProvider);
  }

  public static MessagingAbuseApiService proxyProvideMessagingAbuseApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException at this point instead of an injected
    // value.
    return Preconditions.checkNotNull(instance.provideMessagingAbuseApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
