/*
 * Supplies MessagingAccessApiService by taking a Retrofit from the stored provider and handing it
 * to the companion method provideMessagingAccessApiService$app of MessagingAccessRepositoryModule.
 * get() delegates to the static provide method, and callers that already hold a Retrofit can call
 * that method directly. No scope is recorded, so each get() call asks the module again.
 */
package fr.ixvator.repositories.messagingaccess.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messagingaccess.MessagingAccessApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.libraries.network.injection.Authentication"
)
@DaggerGenerated
public final class MessagingAccessRepositoryModule_Companion_ProvideMessagingAccessApiService$MessagingAccessRepository_ixvatorReleaseFactory implements Factory<MessagingAccessApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public MessagingAccessRepositoryModule_Companion_ProvideMessagingAccessApiService$MessagingAccessRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingAccessApiService get() {
    return provideMessagingAccessApiService$MessagingAccessRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingAccessRepositoryModule_Companion_ProvideMessagingAccessApiService$MessagingAccessRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingAccessRepositoryModule_Companion_ProvideMessagingAccessApiService$MessagingAccessRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static MessagingAccessApiService provideMessagingAccessApiService$MessagingAccessRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the graph.
    return Preconditions.checkNotNullFromProvides(MessagingAccessRepositoryModule.Companion.provideMessagingAccessApiService$app(retrofit));
  }
}
