/*
 * Provides IntegrationAuthApiService by passing a Retrofit instance to the companion provide
 * method of ConversationRepositoryModule. The Retrofit dependency is resolved under the
 * MessagingAuthenticatedWithKotlinSerialization qualifier listed in QualifierMetadata, and the
 * binding is unscoped, so each get() calls the module method again.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.IntegrationAuthApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class ConversationRepositoryModule_Companion_ProvideIntegrationAuthApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<IntegrationAuthApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ConversationRepositoryModule_Companion_ProvideIntegrationAuthApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegrationAuthApiService get() {
    return provideIntegrationAuthApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static ConversationRepositoryModule_Companion_ProvideIntegrationAuthApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConversationRepositoryModule_Companion_ProvideIntegrationAuthApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  /**
   * The module method's result must be non-null: checkNotNullFromProvides throws
   * NullPointerException on null, so every path that builds the service, through get() or
   * directly, enforces it.
   */
  public static IntegrationAuthApiService provideIntegrationAuthApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ConversationRepositoryModule.Companion.provideIntegrationAuthApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
