/*
 * Dagger factory that exposes the ApiService built by
 * VerifyPasswordModule.Companion.provideApiService. On each get it resolves the configuration and
 * the Retrofit instance, delegates creation to the module, and rejects a null result. The Retrofit
 * dependency is the one tagged with RetrofitQualifier.
 */
package fr.ixvator.libraries.verifypassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifyPasswordModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  public final Provider<Configuration> configurationProvider;

  // Resolved on every get, after configurationProvider.
  public final Provider<Retrofit> retrofitProvider;

  public VerifyPasswordModule_Companion_ProvideApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static VerifyPasswordModule_Companion_ProvideApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new VerifyPasswordModule_Companion_ProvideApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static ApiService provideApiService(Configuration configuration, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing ApiService therefore fails here, at injection, instead of at its first use.
    return Preconditions.checkNotNullFromProvides(VerifyPasswordModule.Companion.provideApiService(configuration, retrofit));
  }
}
