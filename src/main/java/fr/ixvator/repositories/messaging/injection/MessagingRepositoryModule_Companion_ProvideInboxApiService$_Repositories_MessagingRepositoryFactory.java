/*
 * Creates an InboxApiService for Dagger from one Retrofit input. get() resolves the Retrofit
 * through the stored provider and passes it to the module companion's method, whose result is
 * null-checked. With no scope recorded and no instance kept, every get() asks the module method
 * for a fresh service.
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

/**
 * The recorded qualifier must match the one on the Retrofit binding that Dagger injects here; an
 * unqualified Retrofit would not satisfy this factory.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingRepositoryModule_Companion_ProvideInboxApiService$_Repositories_MessagingRepositoryFactory implements Factory<InboxApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MessagingRepositoryModule_Companion_ProvideInboxApiService$_Repositories_MessagingRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxApiService get() {
    return provideInboxApiService$_Repositories_MessagingRepository(retrofitProvider.get());
  }

  public static MessagingRepositoryModule_Companion_ProvideInboxApiService$_Repositories_MessagingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingRepositoryModule_Companion_ProvideInboxApiService$_Repositories_MessagingRepositoryFactory(retrofitProvider);
  }

  public static InboxApiService provideInboxApiService$_Repositories_MessagingRepository(
      Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException raised by
    // checkNotNullFromProvides, instead of a null InboxApiService.
    return Preconditions.checkNotNullFromProvides(MessagingRepositoryModule.Companion.provideInboxApiService$_Repositories_MessagingRepository(retrofit));
  }
}
