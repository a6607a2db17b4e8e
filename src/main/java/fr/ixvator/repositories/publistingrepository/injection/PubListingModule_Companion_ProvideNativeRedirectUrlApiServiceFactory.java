/*
 * Supplies NativeRedirectUrlApiService to Dagger by passing a Configuration and a qualified
 * Retrofit to the companion method of PubListingModule. get() resolves both dependencies from
 * their providers on every call, and the static method then checks the result for null. The
 * ScopeMetadata marks the binding as Reusable, which lets Dagger cache and share an instance but
 * does not promise there is only one.
 */
package fr.ixvator.repositories.publistingrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class PubListingModule_Companion_ProvideNativeRedirectUrlApiServiceFactory implements Factory<NativeRedirectUrlApiService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public PubListingModule_Companion_ProvideNativeRedirectUrlApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NativeRedirectUrlApiService get() {
    // Both providers are read on each call, and the arguments go in the companion method's
    // parameter order, configuration first and then retrofit.
    return provideNativeRedirectUrlApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static PubListingModule_Companion_ProvideNativeRedirectUrlApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new PubListingModule_Companion_ProvideNativeRedirectUrlApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static NativeRedirectUrlApiService provideNativeRedirectUrlApiService(
      Configuration configuration, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, instead of letting a null
    // service reach its consumers.
    return Preconditions.checkNotNullFromProvides(PubListingModule.Companion.provideNativeRedirectUrlApiService(configuration, retrofit));
  }
}
