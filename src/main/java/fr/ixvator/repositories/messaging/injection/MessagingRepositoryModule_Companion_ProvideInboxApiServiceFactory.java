/*
 * Builds an InboxApiService from the qualified Retrofit binding by delegating to the module
 * companion. Dagger gets the factory from create() and calls get(), which fetches the Retrofit at
 * that moment.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.InboxApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingRepositoryModule_Companion_ProvideInboxApiServiceFactory implements Factory<InboxApiService> {
  /**
   * The provider is read on every get(), never in the constructor.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MessagingRepositoryModule_Companion_ProvideInboxApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxApiService get() {
    // Nothing is cached between calls, so the module method runs on each request.
    return provideInboxApiService(retrofitProvider.get());
  }

  public static MessagingRepositoryModule_Companion_ProvideInboxApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingRepositoryModule_Companion_ProvideInboxApiServiceFactory(retrofitProvider);
  }

  public static InboxApiService provideInboxApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MessagingRepositoryModule.Companion.provideInboxApiService(retrofit));
  }
}
