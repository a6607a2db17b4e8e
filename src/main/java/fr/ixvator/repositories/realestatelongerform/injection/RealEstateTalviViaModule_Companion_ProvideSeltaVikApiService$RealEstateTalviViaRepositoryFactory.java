/*
 * Creates RealEstateTalviViaService from a Retrofit instance matched under RetrofitQualifier. It
 * delegates to a companion method of RealEstateTalviViaModule. Despite the SeltaVik wording in the
 * names, the value produced is RealEstateTalviViaService. get resolves Retrofit and routes it
 * through a static method that also enforces a non-null result.
 */
package fr.ixvator.repositories.realestatelongerform.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.realestatelongerform.RealEstateTalviViaService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RealEstateTalviViaModule_Companion_ProvideSeltaVikApiService$RealEstateTalviViaRepositoryFactory implements Factory<RealEstateTalviViaService> {
  // Only the Retrofit bound with RetrofitQualifier satisfies this provider.
  public final Provider<Retrofit> retrofitProvider;

  public RealEstateTalviViaModule_Companion_ProvideSeltaVikApiService$RealEstateTalviViaRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateTalviViaService get() {
    return provideSeltaVikApiService$RealEstateTalviViaRepository(retrofitProvider.get());
  }

  public static RealEstateTalviViaModule_Companion_ProvideSeltaVikApiService$RealEstateTalviViaRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RealEstateTalviViaModule_Companion_ProvideSeltaVikApiService$RealEstateTalviViaRepositoryFactory(retrofitProvider);
  }

  public static RealEstateTalviViaService provideSeltaVikApiService$RealEstateTalviViaRepository(
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws immediately, so consumers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(RealEstateTalviViaModule.Companion.provideSeltaVikApiService$RealEstateTalviViaRepository(retrofit));
  }
}
