/*
 * Supplies PubListingNativeRequester instances through Dagger's Factory interface. It holds
 * providers for the application context, the configuration, a Gson instance and the remote-config
 * repository. Each get() resolves the four in that order and constructs a new requester from them,
 * with no caching in the factory.
 */
package fr.ixvator.pub.requesters;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubListingNativeRequester_Factory implements Factory<PubListingNativeRequester> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Keeps the providers for later; nothing is resolved until get() is called.
   */
  public PubListingNativeRequester_Factory(Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PubListingNativeRequester get() {
    // Every call asks all four providers again, so the requester's dependencies are as shared or
    // as fresh as their providers make them.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), gsonProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, same four providers in the same order.
   */
  public static PubListingNativeRequester_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PubListingNativeRequester_Factory(applicationContextProvider, configurationProvider, gsonProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds a requester directly from resolved values, for callers that do not go through
   * providers.
   */
  public static PubListingNativeRequester newInstance(Context applicationContext,
      Configuration configuration, Gson gson, RemoteConfigRepository remoteConfigRepository) {
    return new PubListingNativeRequester(applicationContext, configuration, gson, remoteConfigRepository);
  }
}
