/*
 * Supplies TrustSdkConfigImpl objects to Dagger by pulling a Context, a Configuration, a
 * FeedbackInputTracker and a RemoteConfigRepository from four providers and passing them to its
 * constructor. The providers are stored at construction and read on each get, and newInstance
 * always calls the constructor, so every get builds a new TrustSdkConfigImpl; whether the four
 * dependencies are shared depends on how each provider is bound.
 */
package fr.ixvator.feedback.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feedback.tracking.FeedbackInputTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustSdkConfigImpl_Factory implements Factory<TrustSdkConfigImpl> {
  // No provider is read until get runs, so creating the factory resolves no dependency.
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<FeedbackInputTracker> trackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public TrustSdkConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeedbackInputTracker> trackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public TrustSdkConfigImpl get() {
    // Values are fetched in constructor-argument order and passed straight through; nothing is
    // cached here.
    return newInstance(contextProvider.get(), configurationProvider.get(), trackerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static TrustSdkConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeedbackInputTracker> trackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new TrustSdkConfigImpl_Factory(contextProvider, configurationProvider, trackerProvider, remoteConfigRepositoryProvider);
  }

  // Lets callers that already hold the four dependencies build the object without going through
  // providers.
  public static TrustSdkConfigImpl newInstance(Context context, Configuration configuration,
      FeedbackInputTracker tracker, RemoteConfigRepository remoteConfigRepository) {
    return new TrustSdkConfigImpl(context, configuration, tracker, remoteConfigRepository);
  }
}
