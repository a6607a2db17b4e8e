/*
 * Supplies a Retrofit.Builder that the module makes from the application Configuration and a Gson
 * instance. get() fetches both values from their providers, and the static helper then calls the
 * module and refuses a null builder. Because the factory stores no result, each get() returns
 * whatever new builder the module creates on that call.
 */
package fr.ixvator.libraries.network.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty QualifierMetadata means neither the builder nor its two inputs carry a qualifier.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBaseRetrofitBuilder$impl_ixvatorReleaseFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideBaseRetrofitBuilder$impl_ixvatorReleaseFactory(NetworkModule module,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideBaseRetrofitBuilder$impl_ixvatorRelease(module, configurationProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofitBuilder$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBaseRetrofitBuilder$impl_ixvatorReleaseFactory(module, configurationProvider, gsonProvider);
  }

  public static Retrofit.Builder provideBaseRetrofitBuilder$impl_ixvatorRelease(
      NetworkModule instance, Configuration configuration, Gson gson) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRetrofitBuilder$impl_ixvatorRelease(configuration, gson));
  }
}
