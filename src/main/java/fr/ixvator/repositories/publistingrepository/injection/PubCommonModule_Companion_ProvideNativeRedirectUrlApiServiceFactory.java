/*
 * Produces a NativeRedirectUrlApiService for Dagger from two inputs, a Configuration and a
 * Retrofit. get() takes each from its own provider, configuration first, and passes both to the
 * module companion's provider method. The result is null-checked before it is returned, and the
 * class holds nothing but the two providers.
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

/**
 * Reusable scope lets the component keep and share an instance but does not promise a single one,
 * so callers must not rely on instance identity. The recorded qualifier must match a binding for
 * one of the inputs.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.UnauthenticatedWithMoshi")
@DaggerGenerated
public final class PubCommonModule_Companion_ProvideNativeRedirectUrlApiServiceFactory implements Factory<NativeRedirectUrlApiService> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PubCommonModule_Companion_ProvideNativeRedirectUrlApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NativeRedirectUrlApiService get() {
    return provideNativeRedirectUrlApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static PubCommonModule_Companion_ProvideNativeRedirectUrlApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new PubCommonModule_Companion_ProvideNativeRedirectUrlApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static NativeRedirectUrlApiService provideNativeRedirectUrlApiService(
      Configuration configuration, Retrofit retrofit) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(PubCommonModule.Companion.provideNativeRedirectUrlApiService(configuration, retrofit));
  }
}
