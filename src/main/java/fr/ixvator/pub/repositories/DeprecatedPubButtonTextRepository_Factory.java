/*
 * Builds DeprecatedPubButtonTextRepository objects from five injected dependencies: an application
 * Context, a Configuration, a Gson instance, a GmaPublisherAdRequestFactory and a
 * FeatureFlagRepository. The providers are stored as they are given and resolved only inside get,
 * which passes the results to newInstance. newInstance calls the repository constructor directly,
 * and create is a static form of the factory constructor.
 */
package fr.ixvator.pub.repositories;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.pub.gma.GmaPublisherAdRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeprecatedPubButtonTextRepository_Factory implements Factory<DeprecatedPubButtonTextRepository> {
  // No provider is resolved at construction; each one is resolved only when get runs.
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public DeprecatedPubButtonTextRepository_Factory(
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider,
      Provider<Gson> gsonProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public DeprecatedPubButtonTextRepository get() {
    // Every call resolves all five providers from left to right and creates a new repository, so
    // whether instances are shared depends only on what the providers return.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), gsonProvider.get(), gmaPublisherAdRequestFactoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  // Does not check the providers, so a null provider fails only when get is first called.
  public static DeprecatedPubButtonTextRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider,
      Provider<Gson> gsonProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new DeprecatedPubButtonTextRepository_Factory(applicationContextProvider, configurationProvider, gsonProvider, gmaPublisherAdRequestFactoryProvider, featureFlagRepositoryProvider);
  }

  // Lets a caller build the repository from objects it already has, without going through
  // providers.
  public static DeprecatedPubButtonTextRepository newInstance(Context applicationContext,
      Configuration configuration, Gson gson,
      GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory,
      FeatureFlagRepository featureFlagRepository) {
    return new DeprecatedPubButtonTextRepository(applicationContext, configuration, gson, gmaPublisherAdRequestFactory, featureFlagRepository);
  }
}
