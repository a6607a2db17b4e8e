/*
 * Supplies an UnreadMessagesCounterApiService by passing a Retrofit to the module companion's
 * provide method. The Retrofit comes from the binding named in QualifierMetadata. Dagger obtains
 * the factory through create() and calls get() whenever the service is requested. The static
 * method is the same step for a caller with a Retrofit in hand.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.UnreadMessagesCounterApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingUnreadMessagesCounterRepositoryModule_Companion_ProvideUnreadMessageCounterApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<UnreadMessagesCounterApiService> {
  /**
   * Holds the qualified Retrofit provider. The constructor only stores it, so the Retrofit itself
   * is not created until get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MessagingUnreadMessagesCounterRepositoryModule_Companion_ProvideUnreadMessageCounterApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnreadMessagesCounterApiService get() {
    // The Retrofit is fetched and passed on in a single step, and no service is kept, so each
    // get() builds through the module again.
    return provideUnreadMessageCounterApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingUnreadMessagesCounterRepositoryModule_Companion_ProvideUnreadMessageCounterApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingUnreadMessagesCounterRepositoryModule_Companion_ProvideUnreadMessageCounterApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static UnreadMessagesCounterApiService provideUnreadMessageCounterApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides guarantees a non-null result by throwing a NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(MessagingUnreadMessagesCounterRepositoryModule.Companion.provideUnreadMessageCounterApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
