/*
 * Delivers NotificationApiService instances for Dagger. get() takes a Retrofit from the provider,
 * and the static proxy asks ApiServicesModule.provideNotificationApiService to build the service
 * from it, refusing null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.notification.NotificationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideNotificationApiServiceFactory implements Factory<NotificationApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideNotificationApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so each call repeats the Retrofit lookup and the module call.
   */
  @Override
  public NotificationApiService get() {
    return proxyProvideNotificationApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideNotificationApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideNotificationApiServiceFactory(module, retrofitProvider);
  }

  public static NotificationApiService proxyProvideNotificationApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // checkNotNull throws NullPointerException carrying the message shown if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideNotificationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
