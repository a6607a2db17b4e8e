/*
 * Dagger factory that assembles PubButtonTextRepository from six dependencies: a context, the app
 * configuration, Gson, a GMA publisher ad request factory, the remote config repository and the
 * feature flag repository. The factory keeps one provider per dependency and defers resolving them
 * until get. get pulls one value from each provider and passes them through newInstance to the
 * repository constructor. The static create mirrors the constructor so callers can obtain a
 * factory without new.
 */
package fr.ixvator.pub.repositories;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.pub.gma.GmaPublisherAdRequestFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PubButtonTextRepository_Factory implements Factory<PubButtonTextRepository> {
  // Each field supplies one constructor argument of PubButtonTextRepository. None is resolved when
  // the factory is built, only when get runs.
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public PubButtonTextRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public PubButtonTextRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // configuration, Gson, ad request factory, remote config, feature flags. If one throws, the
    // ones after it are never called and no repository is built.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), gsonProvider.get(), gmaPublisherAdRequestFactoryProvider.get(), remoteConfigRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static PubButtonTextRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Stores the providers exactly as given. A null provider is accepted here and only fails when
    // get dereferences it.
    return new PubButtonTextRepository_Factory(applicationContextProvider, configurationProvider, gsonProvider, gmaPublisherAdRequestFactoryProvider, remoteConfigRepositoryProvider, featureFlagRepositoryProvider);
  }

  public static PubButtonTextRepository newInstance(Context applicationContext,
      Configuration configuration, Gson gson, GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory,
      RemoteConfigRepository remoteConfigRepository,
      FeatureFlagRepository featureFlagRepository) {
    // Builds the repository from ready instances without touching any provider. It uses the same
    // argument order as the constructor it calls.
    return new PubButtonTextRepository(applicationContext, configuration, gson, gmaPublisherAdRequestFactory, remoteConfigRepository, featureFlagRepository);
  }
}
