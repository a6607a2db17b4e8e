/*
 * Supplies the list of interceptors bound under the AdditionalInterceptors qualifier: get()
 * fetches a UserAgentInterceptor from its provider and passes it to the provide method of the
 * AdditionalInterceptorsModule instance held by the factory, rejecting a null result.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.network.interceptors.UserAgentInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Reusable lets Dagger cache and share the list but does not promise a single instance, so code
 * must not rely on the list's identity.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.AdditionalInterceptors")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalInterceptorsModule_ProvideNetworkInterceptors$impl_ixvatorReleaseFactory implements Factory<List<Interceptor>> {
  // The module is an object passed to create(), and the provide method is called on that object
  // rather than through a static instance.
  public final AdditionalInterceptorsModule module;

  public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public AdditionalInterceptorsModule_ProvideNetworkInterceptors$impl_ixvatorReleaseFactory(
      AdditionalInterceptorsModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    return provideNetworkInterceptors$impl_ixvatorRelease(module, userAgentInterceptorProvider.get());
  }

  public static AdditionalInterceptorsModule_ProvideNetworkInterceptors$impl_ixvatorReleaseFactory create(
      AdditionalInterceptorsModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new AdditionalInterceptorsModule_ProvideNetworkInterceptors$impl_ixvatorReleaseFactory(module, userAgentInterceptorProvider);
  }

  public static List<Interceptor> provideNetworkInterceptors$impl_ixvatorRelease(
      AdditionalInterceptorsModule instance, UserAgentInterceptor userAgentInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a list.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptors$impl_ixvatorRelease(userAgentInterceptor));
  }
}
