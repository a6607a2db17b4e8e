/*
 * Supplies the WithGson variant of AdCaltaRelApiService to Dagger. get first resolves a Gson, then
 * a Retrofit, from the stored providers and passes both to provideAdCaltaRelApiServiceWithGson.
 * That method calls the module companion and rejects a null result. The qualifier metadata lists
 * InternalSerializer, SearchGson and Authentication, so this binding uses qualified Gson and
 * Retrofit instances rather than the default ones.
 */
package fr.ixvator.repositories.adownerlistingrepository.injection;

import com.google.gson.Gson;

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
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithGsonFactory implements Factory<AdCaltaRelApiService> {
  // The module method runs on every get with whatever this provider and retrofitProvider return,
  // so their scopes decide whether inputs are reused between calls.
  public final Provider<Gson> gsonProvider;

  public final Provider<Retrofit> retrofitProvider;

  public AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithGsonFactory(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdCaltaRelApiService get() {
    return provideAdCaltaRelApiServiceWithGson(gsonProvider.get(), retrofitProvider.get());
  }

  public static AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithGsonFactory create(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    return new AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceWithGsonFactory(gsonProvider, retrofitProvider);
  }

  // This method is static, so callers that already hold a Gson and a Retrofit get the same null
  // check without going through the providers.
  public static AdCaltaRelApiService provideAdCaltaRelApiServiceWithGson(Gson gson,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AdCaltaRelRepositoryModule.Companion.provideAdCaltaRelApiServiceWithGson(gson, retrofit));
  }
}
