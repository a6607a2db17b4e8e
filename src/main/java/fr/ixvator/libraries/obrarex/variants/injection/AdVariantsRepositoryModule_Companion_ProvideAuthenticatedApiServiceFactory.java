/*
 * Supplies the AdVariantsApiService returned by
 * AdVariantsRepositoryModule.Companion.provideAuthenticatedApiService for a Retrofit instance.
 * get() resolves Retrofit from the stored provider on every call and passes it to the static
 * helper. The helper forwards it to the companion method and checks the result. The factory keeps
 * no service of its own, so the Singleton scope named in the annotation is not applied by this
 * class.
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
public final class AdVariantsRepositoryModule_Companion_ProvideAuthenticatedApiServiceFactory implements Factory<AdVariantsApiService> {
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
    // When the companion method returns null, checkNotNullFromProvides throws a
    // NullPointerException, so get() never returns null. The Retrofit argument is passed through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(AdVariantsRepositoryModule.Companion.provideAuthenticatedApiService(retrofit));
  }
}
