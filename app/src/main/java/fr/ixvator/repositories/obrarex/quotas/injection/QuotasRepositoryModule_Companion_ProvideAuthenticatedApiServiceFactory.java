/*
 * Exposes the QuotasApiService built by QuotasRepositoryModule.Companion to Dagger. create stores
 * a Provider of Retrofit. get resolves a Retrofit from it and passes it to the static
 * provideAuthenticatedApiService, which delegates to the module and rejects a null result.
 */
package fr.ixvator.repositories.obrarex.quotas.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obrarex.quotas.QuotasApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty scope metadata marks this binding as unscoped. The qualifier metadata records the
 * RetrofitQualifier qualifier that this binding uses.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class QuotasRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory implements Factory<QuotasApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public QuotasRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotasApiService get() {
    return provideAuthenticatedApiService(retrofitProvider.get());
  }

  public static QuotasRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new QuotasRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory(retrofitProvider);
  }

  public static QuotasApiService provideAuthenticatedApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(QuotasRepositoryModule.Companion.provideAuthenticatedApiService(retrofit));
  }
}
