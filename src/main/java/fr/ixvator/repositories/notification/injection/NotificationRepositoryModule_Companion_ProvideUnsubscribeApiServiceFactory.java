/*
 * Supplies UnsubscribeNotificationApiService from two injected inputs, an OkHttpClient and a
 * Retrofit. get() resolves both from their providers, OkHttpClient first. It passes them in that
 * order to provideUnsubscribeApiService, which forwards to the companion method of
 * NotificationRepositoryModule. get() caches nothing, so every call resolves both inputs and
 * builds a new service.
 */
package fr.ixvator.repositories.notification.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.notification.UnsubscribeNotificationApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class NotificationRepositoryModule_Companion_ProvideUnsubscribeApiServiceFactory implements Factory<UnsubscribeNotificationApiService> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public NotificationRepositoryModule_Companion_ProvideUnsubscribeApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnsubscribeNotificationApiService get() {
    return provideUnsubscribeApiService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NotificationRepositoryModule_Companion_ProvideUnsubscribeApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NotificationRepositoryModule_Companion_ProvideUnsubscribeApiServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static UnsubscribeNotificationApiService provideUnsubscribeApiService(
      OkHttpClient okHttpClient, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so the service handed out is never null.
    return Preconditions.checkNotNullFromProvides(NotificationRepositoryModule.Companion.provideUnsubscribeApiService(okHttpClient, retrofit));
  }
}
