/*
 * Supplies the List<Interceptor> bound under the Interceptors qualifier for calls without
 * authentication. The InterceptorsModule instance receives a RemoteConfigRepository, an
 * AcceptHeaderInterceptor and a CacheSanitizerInterceptor, all fetched at once, plus the qualified
 * interceptor as a Lazy, and builds the list from them. create() stores the module and providers,
 * get() pulls from them, and the static provide method rejects a null list.
 */
package fr.ixvator.libraries.network.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.network.interceptors.AcceptHeaderInterceptor;
import fr.ixvator.libraries.network.interceptors.CacheSanitizerInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Reusable scope lets the component cache and reuse the list without promising one instance, so a
 * list received here may be shared; two qualifiers are listed because both the returned list and
 * one injected parameter are qualified.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.Interceptors",
    "fr.ixvator.libraries.ixbenia.IxbeniaInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvidesUnauthenticatedInterceptors$impl_ixvatorReleaseFactory implements Factory<List<Interceptor>> {
  public final InterceptorsModule module;

  // This provider and the next two are called on every get(), so their objects exist before the
  // module runs, unlike the IxbeNia interceptor.
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider;

  public final Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider;

  // A Provider of a plain Interceptor; the IxbeNia qualifier in the metadata is what selects
  // which binding is injected.
  public final Provider<Interceptor> ixbeNiaInterceptorProvider;

  public InterceptorsModule_ProvidesUnauthenticatedInterceptors$impl_ixvatorReleaseFactory(
      InterceptorsModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider,
      Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider,
      Provider<Interceptor> ixbeNiaInterceptorProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.acceptHeaderInterceptorProvider = acceptHeaderInterceptorProvider;
    this.cacheSanitizerInterceptorProvider = cacheSanitizerInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // The IxbeNia interceptor is passed as a Lazy, so it is built only if the module actually
    // calls get() on it, and at most once per list built.
    return providesUnauthenticatedInterceptors$impl_ixvatorRelease(module, remoteConfigRepositoryProvider.get(), acceptHeaderInterceptorProvider.get(), cacheSanitizerInterceptorProvider.get(), DoubleCheck.lazy(ixbeNiaInterceptorProvider));
  }

  // create() only stores the module and providers; nothing is fetched until get() runs.
  public static InterceptorsModule_ProvidesUnauthenticatedInterceptors$impl_ixvatorReleaseFactory create(
      InterceptorsModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider,
      Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider,
      Provider<Interceptor> ixbeNiaInterceptorProvider) {
    return new InterceptorsModule_ProvidesUnauthenticatedInterceptors$impl_ixvatorReleaseFactory(module, remoteConfigRepositoryProvider, acceptHeaderInterceptorProvider, cacheSanitizerInterceptorProvider, ixbeNiaInterceptorProvider);
  }

  // Taking a Lazy means a caller can hand over the IxbeNia interceptor still deferred, and the
  // module decides whether to resolve it.
  public static List<Interceptor> providesUnauthenticatedInterceptors$impl_ixvatorRelease(
      InterceptorsModule instance, RemoteConfigRepository remoteConfigRepository,
      AcceptHeaderInterceptor acceptHeaderInterceptor,
      CacheSanitizerInterceptor cacheSanitizerInterceptor, Lazy<Interceptor> ixbeNiaInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a list.
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedInterceptors$impl_ixvatorRelease(remoteConfigRepository, acceptHeaderInterceptor, cacheSanitizerInterceptor, ixbeNiaInterceptor));
  }
}
