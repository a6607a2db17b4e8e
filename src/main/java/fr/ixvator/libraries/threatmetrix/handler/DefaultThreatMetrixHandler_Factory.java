/*
 * Dagger-generated factory for DefaultThreatMetrixHandler. The handler's inputs are an ApiService,
 * a TmxProfiler, a source of UUIDs and a CoroutineDispatcher. The qualifier metadata records that
 * the UUIDs come from the binding qualified ThreatMetrixUUIDProvider and the dispatcher from one
 * qualified Dispatcher. Three of the inputs are resolved when get runs. The UUID provider itself
 * is handed to the handler unresolved, so the handler decides when, and how often, to draw a UUID.
 */
package fr.ixvator.libraries.threatmetrix.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.threatmetrix.TmxProfiler;
import fr.ixvator.libraries.threatmetrix.net.ApiService;

import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "fr.ixvator.libraries.threatmetrix.ThreatMetrixUUIDProvider",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@ScopeMetadata
public final class DefaultThreatMetrixHandler_Factory implements Factory<DefaultThreatMetrixHandler> {
  // Each field stays a Provider until get, so building the factory creates none of the
  // dependencies.
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<TmxProfiler> tmxProfilerProvider;

  // The qualified UUID binding is kept as a Provider and passed through as one, not as a single
  // UUID value.
  public final Provider<UUID> uuidProvider;

  // The dispatcher bound under the Dispatcher qualifier.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DefaultThreatMetrixHandler_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TmxProfiler> tmxProfilerProvider, Provider<UUID> uuidProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tmxProfilerProvider = tmxProfilerProvider;
    this.uuidProvider = uuidProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DefaultThreatMetrixHandler get() {
    // Note the asymmetry here: apiServiceProvider, tmxProfilerProvider and
    // defaultDispatcherProvider are called, but uuidProvider is passed as is. The handler
    // therefore receives fixed instances of those three and can request fresh UUIDs later.
    return newInstance(apiServiceProvider.get(), tmxProfilerProvider.get(), uuidProvider, defaultDispatcherProvider.get());
  }

  public static DefaultThreatMetrixHandler_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TmxProfiler> tmxProfilerProvider, Provider<UUID> uuidProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DefaultThreatMetrixHandler_Factory(apiServiceProvider, tmxProfilerProvider, uuidProvider, defaultDispatcherProvider);
  }

  // The uuidProvider parameter must be a Provider, matching the handler constructor; callers of
  // this static method must supply one rather than a resolved UUID.
  public static DefaultThreatMetrixHandler newInstance(ApiService apiService,
      TmxProfiler tmxProfiler, Provider<UUID> uuidProvider, CoroutineDispatcher defaultDispatcher) {
    return new DefaultThreatMetrixHandler(apiService, tmxProfiler, uuidProvider, defaultDispatcher);
  }
}
