/*
 * Provides ConfigurationApiService by handing a Retrofit instance to the
 * provideConfigurationService method on ConversationRepositoryModule's companion. The Retrofit
 * dependency carries the MessagingAuthenticatedWithKotlinSerialization qualifier recorded in
 * QualifierMetadata, and no scope is recorded, so each get() fetches Retrofit and calls the module
 * method again.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.ConfigurationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class ConversationRepositoryModule_Companion_ProvideConfigurationService$MessagingRepository_ixvatorReleaseFactory implements Factory<ConfigurationApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ConversationRepositoryModule_Companion_ProvideConfigurationService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApiService get() {
    return provideConfigurationService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static ConversationRepositoryModule_Companion_ProvideConfigurationService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConversationRepositoryModule_Companion_ProvideConfigurationService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a null service never reaches an injection site; callers that bypass get()
   * still go through this check.
   */
  public static ConfigurationApiService provideConfigurationService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ConversationRepositoryModule.Companion.provideConfigurationService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
