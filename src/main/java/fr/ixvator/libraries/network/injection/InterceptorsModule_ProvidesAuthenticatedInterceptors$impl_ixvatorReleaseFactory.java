/*
 * Supplies the List<Interceptor> bound under the Interceptors qualifier for authenticated calls.
 * get() takes an AuthenticatorInterceptor and another interceptor list from their providers and
 * lets the InterceptorsModule instance combine them into the returned list. Both providers are
 * called on every get(), and a null result from the module fails with a NullPointerException.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.network.interceptors.AuthenticatorInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Under Reusable scope the component may hand out a cached list, so a list received here may be
 * shared with other callers.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.Interceptors")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvidesAuthenticatedInterceptors$impl_ixvatorReleaseFactory implements Factory<List<Interceptor>> {
  public final InterceptorsModule module;

  public final Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider;

  // Called once per get(); its list is passed to the module together with the authenticator
  // interceptor, and the module decides how the two are combined.
  public final Provider<List<Interceptor>> interceptorsProvider;

  public InterceptorsModule_ProvidesAuthenticatedInterceptors$impl_ixvatorReleaseFactory(
      InterceptorsModule module,
      Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.authenticatorInterceptorProvider = authenticatorInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public List<Interceptor> get() {
    return providesAuthenticatedInterceptors$impl_ixvatorRelease(module, authenticatorInterceptorProvider.get(), interceptorsProvider.get());
  }

  public static InterceptorsModule_ProvidesAuthenticatedInterceptors$impl_ixvatorReleaseFactory create(
      InterceptorsModule module,
      Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new InterceptorsModule_ProvidesAuthenticatedInterceptors$impl_ixvatorReleaseFactory(module, authenticatorInterceptorProvider, interceptorsProvider);
  }

  public static List<Interceptor> providesAuthenticatedInterceptors$impl_ixvatorRelease(
      InterceptorsModule instance,
      AuthenticatorInterceptor authenticatorInterceptor, List<Interceptor> interceptors) {
    // The module method is an instance method, so this static helper needs the module passed in as
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticatedInterceptors$impl_ixvatorRelease(authenticatorInterceptor, interceptors));
  }
}
