/*
 * Dagger factory that turns a Retrofit instance into the suggested-criteria API service through
 * the module companion's provider method. Its qualifier metadata names the same network qualifier
 * as the photo service factory, unlike the shipping one. Nothing is cached, and the empty scope
 * metadata leaves the binding unscoped.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.suggestions.DepositSuggestedCriteriaApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeout")
@DaggerGenerated
public final class DepositSuggestedCriteriaRepositoryModule_Companion_ProvideDepositSuggestedCriteriaApiServiceFactory implements Factory<DepositSuggestedCriteriaApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DepositSuggestedCriteriaRepositoryModule_Companion_ProvideDepositSuggestedCriteriaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositSuggestedCriteriaApiService get() {
    // Each call resolves Retrofit first and only then builds the service, so a failure in the
    // Retrofit provider surfaces here.
    return provideDepositSuggestedCriteriaApiService(retrofitProvider.get());
  }

  public static DepositSuggestedCriteriaRepositoryModule_Companion_ProvideDepositSuggestedCriteriaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DepositSuggestedCriteriaRepositoryModule_Companion_ProvideDepositSuggestedCriteriaApiServiceFactory(retrofitProvider);
  }

  public static DepositSuggestedCriteriaApiService provideDepositSuggestedCriteriaApiService(
      Retrofit retrofit) {
    // A null return from the companion method is turned into a NullPointerException by
    // checkNotNullFromProvides rather than being handed on.
    return Preconditions.checkNotNullFromProvides(DepositSuggestedCriteriaRepositoryModule.Companion.provideDepositSuggestedCriteriaApiService(retrofit));
  }
}
