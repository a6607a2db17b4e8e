/*
 * Turns the qualified Retrofit into an AdDescriptionAutoApiService for Dagger. get resolves
 * Retrofit through retrofitProvider and delegates to the static
 * provideAuthenticatedZalroRenApiService, which calls the module companion and null-checks the
 * result. create and the constructor only store the provider.
 */
package fr.ixvator.repositories.addescriptionauto.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.addescriptionauto.AdDescriptionAutoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Binds AdDescriptionAutoApiService through the module method named
 * provideAuthenticatedZalroRenApiService, using the RetrofitQualifier Retrofit. The method name
 * differs from the type it returns.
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
public final class AdDescriptionAutoRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory implements Factory<AdDescriptionAutoApiService> {
  // Holds the source of the RetrofitQualifier Retrofit, which is read lazily, once per get call,
  // and not at construction.
  public final Provider<Retrofit> retrofitProvider;

  public AdDescriptionAutoRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdDescriptionAutoApiService get() {
    return provideAuthenticatedZalroRenApiService(retrofitProvider.get());
  }

  public static AdDescriptionAutoRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdDescriptionAutoRepositoryModule_Companion_ProvideAuthenticatedZalroRenApiServiceFactory(retrofitProvider);
  }

  public static AdDescriptionAutoApiService provideAuthenticatedZalroRenApiService(
      Retrofit retrofit) {
    // A null from the companion method makes checkNotNullFromProvides throw a NullPointerException
    // here, rather than handing null to whatever depends on the service, such as the apiProvider
    // of AdDescriptionAutoRepositoryImpl_Factory.
    return Preconditions.checkNotNullFromProvides(AdDescriptionAutoRepositoryModule.Companion.provideAuthenticatedZalroRenApiService(retrofit));
  }
}
