/*
 * Dagger factory that turns a Retrofit instance into the photo deposit API service by delegating
 * to the module companion's provider method. The qualifier metadata names the network qualifier
 * involved in this binding.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.photo.DepositPhotoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeout")
@DaggerGenerated
public final class DepositPhotoRepositoryModule_Companion_ProvideDepositPhotoApiServiceFactory implements Factory<DepositPhotoApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DepositPhotoRepositoryModule_Companion_ProvideDepositPhotoApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositPhotoApiService get() {
    // Retrofit is fetched and the companion method is called again on each get(), since this
    // factory keeps no result.
    return provideDepositPhotoApiService(retrofitProvider.get());
  }

  public static DepositPhotoRepositoryModule_Companion_ProvideDepositPhotoApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DepositPhotoRepositoryModule_Companion_ProvideDepositPhotoApiServiceFactory(retrofitProvider);
  }

  public static DepositPhotoApiService provideDepositPhotoApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers only ever receive a non-null service.
    return Preconditions.checkNotNullFromProvides(DepositPhotoRepositoryModule.Companion.provideDepositPhotoApiService(retrofit));
  }
}
