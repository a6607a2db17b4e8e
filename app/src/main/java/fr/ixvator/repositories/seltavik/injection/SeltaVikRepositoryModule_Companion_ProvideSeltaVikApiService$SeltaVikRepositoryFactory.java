/*
 * Produces SeltaVikApiService by passing a Retrofit instance to the module's companion provider
 * method. The Retrofit binding is matched under RetrofitQualifier, so a differently qualified
 * Retrofit is not used here. get resolves Retrofit, and the static provide method delegates to the
 * module and rejects a null result.
 */
package fr.ixvator.repositories.seltavik.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.seltavik.SeltaVikApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SeltaVikRepositoryModule_Companion_ProvideSeltaVikApiService$SeltaVikRepositoryFactory implements Factory<SeltaVikApiService> {
  // Supplies the qualified Retrofit on each get. Building the service is left to the module
  // method.
  public final Provider<Retrofit> retrofitProvider;

  public SeltaVikRepositoryModule_Companion_ProvideSeltaVikApiService$SeltaVikRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeltaVikApiService get() {
    return provideSeltaVikApiService$SeltaVikRepository(retrofitProvider.get());
  }

  public static SeltaVikRepositoryModule_Companion_ProvideSeltaVikApiService$SeltaVikRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SeltaVikRepositoryModule_Companion_ProvideSeltaVikApiService$SeltaVikRepositoryFactory(retrofitProvider);
  }

  public static SeltaVikApiService provideSeltaVikApiService$SeltaVikRepository(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // service therefore fails at injection time instead of reaching a repository.
    return Preconditions.checkNotNullFromProvides(SeltaVikRepositoryModule.Companion.provideSeltaVikApiService$app(retrofit));
  }
}
