/*
 * Produces the XmppApiService binding by passing a qualified Retrofit, taken from its provider, to
 * the module companion's provide method. Dagger builds the factory with create() and calls get()
 * for each request. The static method offers the same path without a provider.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.XmppApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingRealTimeRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<XmppApiService> {
  /**
   * Supplies the Retrofit built for the qualifier listed in QualifierMetadata. It is queried on
   * each get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public MessagingRealTimeRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public XmppApiService get() {
    // The Retrofit is fetched at call time and not kept, so each get() reaches the module again.
    return provideBlockUserApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingRealTimeRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingRealTimeRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static XmppApiService provideBlockUserApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessagingRealTimeRepositoryModule.Companion.provideBlockUserApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
