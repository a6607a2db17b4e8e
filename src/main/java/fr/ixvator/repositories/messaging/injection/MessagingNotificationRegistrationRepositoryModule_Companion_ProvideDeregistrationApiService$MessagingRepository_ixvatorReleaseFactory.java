/*
 * Supplies a DeviceDeregistrationApiService to the Dagger graph by taking an OkHttpClient and a
 * Retrofit from their providers and passing both to the module companion's provide method. The
 * graph calls create() once to get this factory, then calls get() whenever the service is needed.
 * The static provide method does the same wiring for a caller that already holds both objects. The
 * two names in QualifierMetadata show that the dependencies come from qualified bindings, not from
 * the plain OkHttpClient and Retrofit bindings.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceDeregistrationApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.repositories.messaging.network.MessagingAuthenticatedHttpClient", "fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization"})
@DaggerGenerated
public final class MessagingNotificationRegistrationRepositoryModule_Companion_ProvideDeregistrationApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<DeviceDeregistrationApiService> {
  // The factory keeps the provider rather than a client, so a client is looked up on every get()
  // and never cached in this object.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public MessagingNotificationRegistrationRepositoryModule_Companion_ProvideDeregistrationApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceDeregistrationApiService get() {
    // Java evaluates arguments left to right, so the HTTP client is obtained before Retrofit.
    // Nothing is stored between calls, so each get() runs the module method again.
    return provideDeregistrationApiService$MessagingRepository_ixvatorRelease(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static MessagingNotificationRegistrationRepositoryModule_Companion_ProvideDeregistrationApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new MessagingNotificationRegistrationRepositoryModule_Companion_ProvideDeregistrationApiService$MessagingRepository_ixvatorReleaseFactory(okHttpClientProvider, retrofitProvider);
  }

  public static DeviceDeregistrationApiService provideDeregistrationApiService$MessagingRepository_ixvatorRelease(
      OkHttpClient okHttpClient, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller of this factory ever receives null.
    return Preconditions.checkNotNullFromProvides(MessagingNotificationRegistrationRepositoryModule.Companion.provideDeregistrationApiService$MessagingRepository_ixvatorRelease(okHttpClient, retrofit));
  }
}
