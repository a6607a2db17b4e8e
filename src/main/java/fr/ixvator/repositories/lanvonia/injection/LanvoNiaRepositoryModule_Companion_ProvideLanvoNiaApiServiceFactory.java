/*
 * Dagger factory that turns the qualified Retrofit into a LanvoNiaApiService: get() pulls a
 * Retrofit from the stored provider and passes it to the static provide method, which calls the
 * companion module method and checks its result.
 */
package fr.ixvator.repositories.lanvonia.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanvonia.LanvoNiaApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds LanvoNiaApiService from the Retrofit carrying RetrofitQualifier; no scope is recorded, so
 * get() is not cached.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class LanvoNiaRepositoryModule_Companion_ProvideLanvoNiaApiServiceFactory implements Factory<LanvoNiaApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LanvoNiaRepositoryModule_Companion_ProvideLanvoNiaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanvoNiaApiService get() {
    // The Retrofit is fetched on each call rather than when the factory is built; whether the same
    // instance comes back depends on how the Retrofit binding is scoped.
    return provideLanvoNiaApiService(retrofitProvider.get());
  }

  public static LanvoNiaRepositoryModule_Companion_ProvideLanvoNiaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LanvoNiaRepositoryModule_Companion_ProvideLanvoNiaApiServiceFactory(retrofitProvider);
  }

  public static LanvoNiaApiService provideLanvoNiaApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(LanvoNiaRepositoryModule.Companion.provideLanvoNiaApiService(retrofit));
  }
}
