/*
 * Supplies the authenticated AdVariantsApiService: get() takes a Retrofit from retrofitProvider
 * and passes it to the static provideAuthenticatedApiService, which calls the module companion and
 * turns a null result into a NullPointerException.
 */
package fr.ixvator.repositories.obrarex.variants.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obrarex.variants.AdVariantsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded as metadata; this class itself stores no result, so get()
 * builds a service on each call and any sharing has to come from whoever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory implements Factory<AdVariantsApiService> {
  // Read only inside get(), so the Retrofit is resolved at the moment a service is requested, not
  // when the factory is created.
  public final Provider<Retrofit> retrofitProvider;

  public AdVariantsRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdVariantsApiService get() {
    return provideAuthenticatedApiService(retrofitProvider.get());
  }

  public static AdVariantsRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdVariantsRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory(retrofitProvider);
  }

  public static AdVariantsApiService provideAuthenticatedApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AdVariantsRepositoryModule.Companion.provideAuthenticatedApiService(retrofit));
  }
}
