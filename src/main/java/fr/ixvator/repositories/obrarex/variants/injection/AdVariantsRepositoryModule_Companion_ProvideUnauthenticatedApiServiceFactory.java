/*
 * Supplies the unauthenticated AdVariantsApiService: get() resolves a Retrofit from
 * retrofitProvider and feeds it to the static provideUnauthenticatedApiService, which calls the
 * module companion's matching method and turns a null result into a NullPointerException.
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
 * Singleton here is metadata only; get() holds no cached service and calls the module method every
 * time.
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
public final class AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory implements Factory<AdVariantsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdVariantsApiService get() {
    // Which Retrofit arrives depends entirely on the provider given to create or to the
    // constructor, since this class adds no selection of its own.
    return provideUnauthenticatedApiService(retrofitProvider.get());
  }

  public static AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory(retrofitProvider);
  }

  public static AdVariantsApiService provideUnauthenticatedApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AdVariantsRepositoryModule.Companion.provideUnauthenticatedApiService(retrofit));
  }
}
