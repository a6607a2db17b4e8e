/*
 * Supplies an ApiService by pulling a Retrofit from the held provider and passing it to the module
 * companion's provideApiService, then rejecting a null result. get() is the path used per request,
 * create() wraps a provider, and the static provideApiService lets a caller that already holds a
 * Retrofit skip the provider entirely.
 */
package fr.ixvator.libraries.p2psellerfees.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.p2psellerfees.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class P2PSellerFeesRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public P2PSellerFeesRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Each get() asks the provider for a Retrofit and calls the companion again, so this class
    // keeps no ApiService between calls.
    return provideApiService(retrofitProvider.get());
  }

  public static P2PSellerFeesRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new P2PSellerFeesRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(P2PSellerFeesRepositoryModule.Companion.provideApiService(retrofit));
  }
}
