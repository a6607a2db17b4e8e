/*
 * Supplies PubFetchMapMarkerApiService to Dagger by handing a Retrofit instance to the companion
 * method of PubFetchMapMarkerRepositoryModule. get() resolves Retrofit from its provider on each
 * call and routes it through the static provides method, which rejects a null result. The
 * QualifierMetadata names a Retrofit qualifier, so the Retrofit used here is the one bound under
 * that qualifier.
 */
package fr.ixvator.repositories.pubfetchmapmarkerrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class PubFetchMapMarkerRepositoryModule_Companion_ProvidesPubFetchMapMarkerApiService$PubFetchMapMarkerRepository_ixvatorReleaseFactory implements Factory<PubFetchMapMarkerApiService> {
  /**
   * Queried once per get() and never cached here, so reuse of Retrofit depends entirely on the
   * scope of the provider passed in.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PubFetchMapMarkerRepositoryModule_Companion_ProvidesPubFetchMapMarkerApiService$PubFetchMapMarkerRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PubFetchMapMarkerApiService get() {
    return providesPubFetchMapMarkerApiService$PubFetchMapMarkerRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static PubFetchMapMarkerRepositoryModule_Companion_ProvidesPubFetchMapMarkerApiService$PubFetchMapMarkerRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PubFetchMapMarkerRepositoryModule_Companion_ProvidesPubFetchMapMarkerApiService$PubFetchMapMarkerRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static PubFetchMapMarkerApiService providesPubFetchMapMarkerApiService$PubFetchMapMarkerRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provides method is not allowed to yield null unless it is declared nullable.
    return Preconditions.checkNotNullFromProvides(PubFetchMapMarkerRepositoryModule.Companion.providesPubFetchMapMarkerApiService$app(retrofit));
  }
}
