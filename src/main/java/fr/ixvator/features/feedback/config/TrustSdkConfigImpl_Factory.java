/*
 * Builds TrustSdkConfigImpl objects from an Android Context, an application Configuration and a
 * FeedbackInputTracker. create wraps the three providers in a factory. get resolves each provider
 * in that order and forwards the values to newInstance, which calls the constructor. The factory
 * itself keeps no instance, so each get call constructs a new TrustSdkConfigImpl.
 */
package fr.ixvator.features.feedback.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedback.tracking.FeedbackInputTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrustSdkConfigImpl_Factory implements Factory<TrustSdkConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<FeedbackInputTracker> trackerProvider;

  public TrustSdkConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrustSdkConfigImpl get() {
    // Each provider's get runs on every call, so a provider that builds new objects gives each
    // config its own fresh dependency.
    return newInstance(contextProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  public static TrustSdkConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    return new TrustSdkConfigImpl_Factory(contextProvider, configurationProvider, trackerProvider);
  }

  /**
   * Static path for callers that already hold a context, configuration and tracker and do not need
   * providers.
   */
  public static TrustSdkConfigImpl newInstance(Context context, Configuration configuration,
      FeedbackInputTracker tracker) {
    return new TrustSdkConfigImpl(context, configuration, tracker);
  }
}
