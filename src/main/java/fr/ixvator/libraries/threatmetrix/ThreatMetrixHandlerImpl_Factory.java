/*
 * Supplies ThreatMetrixHandlerImpl instances from four stored providers: each get() passes them
 * through newInstance to the handler constructor. The dispatchers are resolved before
 * construction. The profiler is wrapped in a memoizing Lazy so it is obtained only when the
 * handler first asks for it. The UUID provider is passed on unchanged, so the handler decides when
 * to request a UUID.
 */
package fr.ixvator.libraries.threatmetrix;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope means this factory caches nothing, so each get() yields a new handler; the
 * qualifier names tell which bound UUID and dispatcher values are injected.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.threatmetrix.ThreatMetrixUUIDProvider",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class ThreatMetrixHandlerImpl_Factory implements Factory<ThreatMetrixHandlerImpl> {
  public final Provider<TmxProfiler> tmxProfilerProvider;

  public final Provider<UUID> uuidProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ThreatMetrixHandlerImpl_Factory(Provider<TmxProfiler> tmxProfilerProvider,
      Provider<UUID> uuidProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.tmxProfilerProvider = tmxProfilerProvider;
    this.uuidProvider = uuidProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ThreatMetrixHandlerImpl get() {
    // DoubleCheck.lazy resolves the profiler at most once per handler, on the first Lazy.get(),
    // and reuses it afterwards; both dispatcher providers are read now, so their failures surface
    // during get().
    return newInstance(DoubleCheck.lazy(tmxProfilerProvider), uuidProvider, ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  // Keeps the providers for later get() calls without resolving any of them.
  public static ThreatMetrixHandlerImpl_Factory create(Provider<TmxProfiler> tmxProfilerProvider,
      Provider<UUID> uuidProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ThreatMetrixHandlerImpl_Factory(tmxProfilerProvider, uuidProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  // Builds a handler directly from already-resolved values, bypassing the stored providers.
  public static ThreatMetrixHandlerImpl newInstance(Lazy<TmxProfiler> tmxProfiler,
      Provider<UUID> uuidProvider, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new ThreatMetrixHandlerImpl(tmxProfiler, uuidProvider, ioDispatcher, defaultDispatcher);
  }
}
