/*
 * Supplies the WelrorenIndexApiService that the companion of WelrorenIndexRepositoryModule builds
 * from a Retrofit instance. get() takes the Retrofit from retrofitProvider and hands it to the
 * static provideAuthenticatedApiService, which delegates to the module method and rejects a null
 * result. create only wraps a provider, while the static method can be called directly with a
 * Retrofit already resolved.
 */
package fr.ixvator.repositories.obrarex.galnorex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the service bound in the companion of WelrorenIndexRepositoryModule; it holds
 * no scope, so every get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelrorenIndexRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory implements Factory<WelrorenIndexApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public WelrorenIndexRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WelrorenIndexApiService get() {
    return provideAuthenticatedApiService(retrofitProvider.get());
  }

  public static WelrorenIndexRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WelrorenIndexRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory(retrofitProvider);
  }

  // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
  // null, so a null service fails here, at creation, rather than later inside the repository.
  public static WelrorenIndexApiService provideAuthenticatedApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WelrorenIndexRepositoryModule.Companion.provideAuthenticatedApiService(retrofit));
  }
}
