/*
 * Provides ConversationApiService from a Retrofit instance bound with the
 * MessagingAuthenticatedWithKotlinSerialization qualifier. get() reads Retrofit from its provider
 * on each call and delegates to ConversationRepositoryModule's companion provide method. With no
 * scope recorded in ScopeMetadata, repeated get() calls invoke that module method each time.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class ConversationRepositoryModule_Companion_ProvideConversationService$MessagingRepository_ixvatorReleaseFactory implements Factory<ConversationApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ConversationRepositoryModule_Companion_ProvideConversationService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationApiService get() {
    return provideConversationService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static ConversationRepositoryModule_Companion_ProvideConversationService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConversationRepositoryModule_Companion_ProvideConversationService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  /**
   * The null check turns a null result from the module method into an immediate
   * NullPointerException here rather than a later failure wherever ConversationApiService is used.
   */
  public static ConversationApiService provideConversationService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ConversationRepositoryModule.Companion.provideConversationService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
