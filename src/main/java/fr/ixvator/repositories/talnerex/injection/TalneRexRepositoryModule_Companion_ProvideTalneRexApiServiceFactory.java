/*
 * Builds the TalneRexApiService from a Retrofit instance and a Converter.Factory. get() pulls both
 * from their providers and passes them to the static provideTalneRexApiService, which delegates to
 * TalneRexRepositoryModule.Companion and rejects a null result. The companion is reached
 * statically, so unlike the module-instance factories this one stores no module.
 */
package fr.ixvator.repositories.talnerex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.talnerex.TalneRexApiService;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The listed qualifiers are the ones applied to this factory's dependencies, so the Retrofit and
 * Converter.Factory it uses are specific qualified bindings rather than unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.Authentication",
  "fr.ixvator.libraries.network.injection.SearchConverterFactory"
})
@DaggerGenerated
public final class TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceFactory implements Factory<TalneRexApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TalneRexApiService get() {
    // The Retrofit is obtained before the converter factory, and both are fetched anew on each
    // get.
    return provideTalneRexApiService(retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceFactory(retrofitProvider, converterFactoryProvider);
  }

  public static TalneRexApiService provideTalneRexApiService(Retrofit retrofit,
      Converter.Factory converterFactory) {
    // A null service returned by the companion method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TalneRexRepositoryModule.Companion.provideTalneRexApiService(retrofit, converterFactory));
  }
}
