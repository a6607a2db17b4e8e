/*
 * Builds the KotlinX-backed TalneRexApiService from a qualified Retrofit. get() resolves the
 * Retrofit from its provider and passes it to the static method, which calls the module's
 * companion and rejects a null result.
 */
package fr.ixvator.repositories.talnerex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty scope metadata leaves the binding unscoped, so each get() invokes the module again.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.talnerex.injection.TalneRexRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithKotlinXFactory implements Factory<TalneRexApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithKotlinXFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalneRexApiService get() {
    return provideTalneRexApiServiceWithKotlinX(retrofitProvider.get());
  }

  // Wraps the provider without resolving it, so no Retrofit is requested until get() runs.
  public static TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithKotlinXFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceWithKotlinXFactory(retrofitProvider);
  }

  public static TalneRexApiService provideTalneRexApiServiceWithKotlinX(Retrofit retrofit) {
    // NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(TalneRexRepositoryModule.Companion.provideTalneRexApiServiceWithKotlinX(retrofit));
  }
}
