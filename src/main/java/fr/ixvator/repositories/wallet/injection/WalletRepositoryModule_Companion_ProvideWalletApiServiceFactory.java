/*
 * Provides the WalletApiService binding by passing the Retrofit qualified as RetrofitQualifier to
 * the module companion's provideWalletApiService. get() asks the provider for that Retrofit on
 * each call, and the result is null-checked before it is handed back. No service is cached here,
 * so each get() triggers a new call to the module method.
 */
package fr.ixvator.repositories.wallet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.wallet.api.WalletApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class WalletRepositoryModule_Companion_ProvideWalletApiServiceFactory implements Factory<WalletApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public WalletRepositoryModule_Companion_ProvideWalletApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiService get() {
    return provideWalletApiService(retrofitProvider.get());
  }

  public static WalletRepositoryModule_Companion_ProvideWalletApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletRepositoryModule_Companion_ProvideWalletApiServiceFactory(retrofitProvider);
  }

  public static WalletApiService provideWalletApiService(Retrofit retrofit) {
    // Throws NullPointerException if the companion method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(WalletRepositoryModule.Companion.provideWalletApiService(retrofit));
  }
}
