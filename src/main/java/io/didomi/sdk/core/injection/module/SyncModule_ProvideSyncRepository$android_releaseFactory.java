/*
 * Supplies SyncRepository through a method on a SyncModule instance that takes seven dependencies:
 * configuration, HTTP request helper, consent repository, API events repository, events
 * repository, organization user repository and coroutine dispatcher. Like the other module
 * factories, it holds the module directly and the dependencies as providers, and resolves every
 * provider on each get call. Unlike ConsentModule and ApiEventModule above, it applies no null
 * check, and get and the static helper are both marked Nullable. The module's return value,
 * including null, therefore goes straight to the injection site.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.user.OrganizationUserRepository;
import io.didomi.sdk.user.sync.SyncRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class SyncModule_ProvideSyncRepository$android_releaseFactory implements Factory<SyncRepository> {
  private final SyncModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<HttpRequestHelper> httpRequestHelperProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * ApiEventsRepository can be built by both the constructor-based factory and the module-based
   * factory in this document. This class only sees the provider and does not depend on which one
   * supplies it.
   */
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<OrganizationUserRepository> organizationUserRepositoryProvider;

  /**
   * The dispatcher is resolved with the other dependencies and forwarded as is, so any threading
   * choice belongs to the module method and the graph binding.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SyncModule_ProvideSyncRepository$android_releaseFactory(SyncModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<OrganizationUserRepository> organizationUserRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.organizationUserRepositoryProvider = organizationUserRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Nullable here means callers receiving a SyncRepository from this factory must allow for null.
   */
  @Override
  @Nullable
  public SyncRepository get() {
    // All seven providers are asked for a value on every call, in the order listed, even if the
    // module method then returns null without using them.
    return provideSyncRepository$android_release(module, configurationRepositoryProvider.get(), httpRequestHelperProvider.get(), consentRepositoryProvider.get(), apiEventsRepositoryProvider.get(), eventsRepositoryProvider.get(), organizationUserRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Stores the module and seven providers in the same order as the constructor, without resolving
   * any of them.
   */
  public static SyncModule_ProvideSyncRepository$android_releaseFactory create(SyncModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<OrganizationUserRepository> organizationUserRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SyncModule_ProvideSyncRepository$android_releaseFactory(module, configurationRepositoryProvider, httpRequestHelperProvider, consentRepositoryProvider, apiEventsRepositoryProvider, eventsRepositoryProvider, organizationUserRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * The Nullable marker on this helper matches the module method's contract as forwarded here,
   * since the result is not checked.
   */
  @Nullable
  public static SyncRepository provideSyncRepository$android_release(SyncModule instance,
      ConfigurationRepository configurationRepository, HttpRequestHelper httpRequestHelper,
      ConsentRepository consentRepository, ApiEventsRepository apiEventsRepository,
      EventsRepository eventsRepository, OrganizationUserRepository organizationUserRepository,
      CoroutineDispatcher coroutineDispatcher) {
    // The module method's result is returned as is, so a null from SyncModule is passed on rather
    // than raising an exception as the consent and API event factories do.
    return instance.provideSyncRepository$android_release(configurationRepository, httpRequestHelper, consentRepository, apiEventsRepository, eventsRepository, organizationUserRepository, coroutineDispatcher);
  }
}
