/*
 * Supplies the AdVariantsApiService returned by
 * AdVariantsRepositoryModule.Companion.provideUnauthenticatedApiService. Its structure matches the
 * authenticated factory, and only the companion method called differs. get() resolves Retrofit
 * from the stored provider each time and passes it to the static helper. The helper calls the
 * companion and checks the result. No service is cached here, whatever the Singleton scope in the
 * annotation says.
 */
package fr.ixvator.libraries.obrarex.variants.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.obrarex.variants.repository.AdVariantsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory implements Factory<AdVariantsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdVariantsApiService get() {
    return provideUnauthenticatedApiService(retrofitProvider.get());
  }

  public static AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdVariantsRepositoryModule_Companion_ProvideUnauthenticatedApiServiceFactory(retrofitProvider);
  }

  public static AdVariantsApiService provideUnauthenticatedApiService(Retrofit retrofit) {
    // A null result from the companion method raises a NullPointerException through
    // checkNotNullFromProvides instead of reaching the caller. The Retrofit argument itself is not
    // null-checked here.
    return Preconditions.checkNotNullFromProvides(AdVariantsRepositoryModule.Companion.provideUnauthenticatedApiService(retrofit));
  }
}
