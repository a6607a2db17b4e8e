/*
 * Assembles CrmPushConsentListener from an Android Context, a CrmPushManager and a
 * RemoteConfigRepository. The three Providers are stored at construction and resolved together on
 * every get, in constructor order, and the results go to newInstance. The factory caches nothing,
 * so each call builds a separate listener.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.notification.managers.CrmPushManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrmPushConsentListener_Factory implements Factory<CrmPushConsentListener> {
  // The Context is injected without a qualifier, so the listener gets whichever unqualified
  // Context the graph binds.
  private final Provider<Context> contextProvider;

  private final Provider<CrmPushManager> crmPushManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public CrmPushConsentListener_Factory(Provider<Context> contextProvider,
      Provider<CrmPushManager> crmPushManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.crmPushManagerProvider = crmPushManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public CrmPushConsentListener get() {
    // Resolution runs context, then push manager, then remote config; an exception in any Provider
    // aborts before construction.
    return newInstance(contextProvider.get(), crmPushManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static CrmPushConsentListener_Factory create(Provider<Context> contextProvider,
      Provider<CrmPushManager> crmPushManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new CrmPushConsentListener_Factory(contextProvider, crmPushManagerProvider, remoteConfigRepositoryProvider);
  }

  // Parameter order here must stay aligned with both get and the listener constructor.
  public static CrmPushConsentListener newInstance(Context context,
      CrmPushManager crmPushManager, RemoteConfigRepository remoteConfigRepository) {
    return new CrmPushConsentListener(context, crmPushManager, remoteConfigRepository);
  }
}
