/*
 * Builds the Gson-backed TalneRexApiService. get() resolves a Gson and then a Retrofit from their
 * providers and passes both to the static method, which calls the module's companion and rejects a
 * null result. The qualifiers recorded on the class tie these inputs to specific qualified
 * bindings rather than to any Gson or Retrofit in the graph.
 */
package fr.ixvator.repositories.talnerex.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.talnerex.injection.TalneRexRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithGsonFactory implements Factory<TalneRexApiService> {
  // Queried on each get(); this factory keeps no Gson of its own.
  public final Provider<Gson> gsonProvider;

  public final Provider<Retrofit> retrofitProvider;

  public TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithGsonFactory(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalneRexApiService get() {
    // Gson is resolved before Retrofit, matching the parameter order of the module method.
    return provideTalneRexApiServiceWithGson(gsonProvider.get(), retrofitProvider.get());
  }

  public static TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithGsonFactory create(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    return new TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithGsonFactory(gsonProvider, retrofitProvider);
  }

  public static TalneRexApiService provideTalneRexApiServiceWithGson(Gson gson,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(TalneRexRepositoryModule.Companion.provideTalneRexApiServiceWithGson(gson, retrofit));
  }
}
