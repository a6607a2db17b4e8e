/*
 * Provides an UploadFileApiServiceFactory from two dependencies instead of a finished Retrofit.
 * The OkHttpClient comes from the MessagingAuthenticatedHttpClient binding and the
 * Retrofit.Builder from the MessagingRetrofitBuilderWithKotlinSerialization binding, both listed
 * in QualifierMetadata. get() reads both providers and passes them to
 * MessagingMessagesRepositoryModule's companion method. The binding is unscoped, so each get()
 * produces a new factory object.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.messaging.network.MessagingAuthenticatedHttpClient",
    "fr.ixvator.repositories.messaging.network.MessagingRetrofitBuilderWithKotlinSerialization"
})
@DaggerGenerated
public final class MessagingMessagesRepositoryModule_Companion_ProvideUploadFileApiServiceFactory$MessagingRepository_ixvatorReleaseFactory implements Factory<UploadFileApiServiceFactory> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MessagingMessagesRepositoryModule_Companion_ProvideUploadFileApiServiceFactory$MessagingRepository_ixvatorReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UploadFileApiServiceFactory get() {
    // The client is read before the builder, matching the parameter order of the module method;
    // the two have different types, so a swap at create() would not compile.
    return provideUploadFileApiServiceFactory$MessagingRepository_ixvatorRelease(okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static MessagingMessagesRepositoryModule_Companion_ProvideUploadFileApiServiceFactory$MessagingRepository_ixvatorReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MessagingMessagesRepositoryModule_Companion_ProvideUploadFileApiServiceFactory$MessagingRepository_ixvatorReleaseFactory(okHttpClientProvider, retrofitBuilderProvider);
  }

  // Non-null is enforced by checkNotNullFromProvides, which throws NullPointerException if the
  // module method returns null.
  public static UploadFileApiServiceFactory provideUploadFileApiServiceFactory$MessagingRepository_ixvatorRelease(
      OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(MessagingMessagesRepositoryModule.Companion.provideUploadFileApiServiceFactory$MessagingRepository_ixvatorRelease(okHttpClient, retrofitBuilder));
  }
}
