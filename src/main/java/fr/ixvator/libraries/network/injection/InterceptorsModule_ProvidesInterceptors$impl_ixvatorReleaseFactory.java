/*
 * Builds the list of OkHttp interceptors by delegating to
 * InterceptorsModule.providesInterceptors$impl_ixvatorRelease. get() pulls the remote config
 * repository and three interceptors from their providers, wraps the ixbeNia provider in a Lazy,
 * and hands all of them to the static helper. The helper calls the module and rejects a null
 * result. The factory holds only the module and the providers given at construction and keeps no
 * list of its own, so each get() calls the module again. This class does no caching under the
 * Reusable scope named in the annotation.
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
import fr.ixvator.libraries.network.interceptors.AuthenticatorInterceptor;
import fr.ixvator.libraries.network.interceptors.CacheSanitizerInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.ApplicationInterceptors",
  "fr.ixvator.libraries.ixbenia.IxbeniaInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InterceptorsModule_ProvidesInterceptors$impl_ixvatorReleaseFactory implements Factory<List<Interceptor>> {
  // The module is kept because the provider method is an instance method of InterceptorsModule;
  // the static helper calls it on this receiver.
  public final InterceptorsModule module;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider;

  public final Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider;

  public final Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider;

  // Typed as a plain Interceptor rather than a concrete class, unlike the other three interceptor
  // providers, and get() never resolves it directly.
  public final Provider<Interceptor> ixbeNiaInterceptorProvider;

  public InterceptorsModule_ProvidesInterceptors$impl_ixvatorReleaseFactory(
      InterceptorsModule module, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider,
      Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider,
      Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider,
      Provider<Interceptor> ixbeNiaInterceptorProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.acceptHeaderInterceptorProvider = acceptHeaderInterceptorProvider;
    this.cacheSanitizerInterceptorProvider = cacheSanitizerInterceptorProvider;
    this.authenticatorInterceptorProvider = authenticatorInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // Every dependency except IxbeNia is resolved eagerly on each call; IxbeNia is wrapped in a
    // memoizing Lazy so it is only created if the module actually reads it, and at most once per
    // returned list.
    return providesInterceptors$impl_ixvatorRelease(module, remoteConfigRepositoryProvider.get(), acceptHeaderInterceptorProvider.get(), cacheSanitizerInterceptorProvider.get(), authenticatorInterceptorProvider.get(), DoubleCheck.lazy(ixbeNiaInterceptorProvider));
  }

  // Mirrors the constructor and checks no argument for null. A null provider fails only when get()
  // first calls it, and a null module fails inside the static helper.
  public static InterceptorsModule_ProvidesInterceptors$impl_ixvatorReleaseFactory create(
      InterceptorsModule module, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider,
      Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider,
      Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider,
      Provider<Interceptor> ixbeNiaInterceptorProvider) {
    return new InterceptorsModule_ProvidesInterceptors$impl_ixvatorReleaseFactory(module, remoteConfigRepositoryProvider, acceptHeaderInterceptorProvider, cacheSanitizerInterceptorProvider, authenticatorInterceptorProvider, ixbeNiaInterceptorProvider);
  }

  // Static so the module method can run with arguments that are already resolved and no factory
  // instance. The ixbeNia dependency arrives as a Lazy, so this path never forces it.
  public static List<Interceptor> providesInterceptors$impl_ixvatorRelease(
      InterceptorsModule instance, RemoteConfigRepository remoteConfigRepository,
      AcceptHeaderInterceptor acceptHeaderInterceptor,
      CacheSanitizerInterceptor cacheSanitizerInterceptor,
      AuthenticatorInterceptor authenticatorInterceptor,
      Lazy<Interceptor> ixbeNiaInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands a null list to its caller.
    return Preconditions.checkNotNullFromProvides(instance.providesInterceptors$impl_ixvatorRelease(remoteConfigRepository, acceptHeaderInterceptor, cacheSanitizerInterceptor, authenticatorInterceptor, ixbeNiaInterceptor));
  }
}
