/*
 * Supplies the WithKotlinX variant of AdCaltaRelApiService to Dagger, built from a Retrofit alone.
 * get resolves a Retrofit from retrofitProvider and passes it to
 * provideAdCaltaRelApiServiceWithKotlinX. That method calls the module companion and throws if it
 * returns null. The qualifier metadata lists InternalSerializer and RetrofitQualifier, and unlike
 * the WithGson factory this one requests no Gson.
 */
package fr.ixvator.repositories.adownerlistingrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.adownerlistingrepository.injection.AdCaltaRelRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithKotlinXFactory implements Factory<AdCaltaRelApiService> {
  // This provider is resolved once per get call, so reuse across calls depends on the scope of the
  // Retrofit binding.
  public final Provider<Retrofit> retrofitProvider;

  public AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithKotlinXFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdCaltaRelApiService get() {
    return provideAdCaltaRelApiServiceWithKotlinX(retrofitProvider.get());
  }

  public static AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithKotlinXFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithKotlinXFactory(retrofitProvider);
  }

  // This static entry point runs the module method with the same null check, without going through
  // the provider.
  public static AdCaltaRelApiService provideAdCaltaRelApiServiceWithKotlinX(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AdCaltaRelRepositoryModule.Companion.provideAdCaltaRelApiServiceWithKotlinX(retrofit));
  }
}
