/*
 * Builds the authenticated ZalroRenApiService from a qualified Retrofit. get() resolves the
 * Retrofit through its provider and hands it to the static method, which calls the module's
 * companion and rejects a null result.
 */
package fr.ixvator.repositories.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ZalroRenRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory implements Factory<ZalroRenApiService> {
  /**
   * Queried on every get(); this factory keeps no Retrofit or service of its own.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ZalroRenRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalroRenApiService get() {
    return provideAuthenticatedZalroRenApiService(retrofitProvider.get());
  }

  /**
   * Stores the provider unresolved, so creating the factory builds nothing.
   */
  public static ZalroRenRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ZalroRenRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory(retrofitProvider);
  }

  public static ZalroRenApiService provideAuthenticatedZalroRenApiService(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ZalroRenRepositoryModule.Companion.provideAuthenticatedZalroRenApiService(retrofit));
  }
}
