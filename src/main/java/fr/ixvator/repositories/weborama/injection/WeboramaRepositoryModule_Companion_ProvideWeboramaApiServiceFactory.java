/*
 * Supplies the API service through Dagger. On each call, get takes a Retrofit from the injected
 * provider and passes it to the companion provider method, whose result must not be null. The
 * qualifier metadata marks the Retrofit dependency as a qualified binding.
 */
package fr.ixvator.repositories.weborama.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.weborama.WeboramaApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.libraries.network.injection.RetrofitQualifier"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeboramaRepositoryModule_Companion_ProvideWeboramaApiServiceFactory implements Factory<WeboramaApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public WeboramaRepositoryModule_Companion_ProvideWeboramaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeboramaApiService get() {
    // A Retrofit is requested on every call, and no service is cached in this factory.
    return provideWeboramaApiService(retrofitProvider.get());
  }

  public static WeboramaRepositoryModule_Companion_ProvideWeboramaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WeboramaRepositoryModule_Companion_ProvideWeboramaApiServiceFactory(retrofitProvider);
  }

  public static WeboramaApiService provideWeboramaApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(WeboramaRepositoryModule.Companion.provideWeboramaApiService(retrofit));
  }
}
