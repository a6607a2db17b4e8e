/*
 * Supplies one Interceptor bound under the SecureInstallHeaderInterceptor qualifier: get() obtains
 * a SecureInstanceIdProvider and asks the InterceptorsModule instance to build the interceptor
 * from it, failing on a null result.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Singleton scope is applied by the component, which keeps the first interceptor while this
 * factory creates a new one on every get(); the qualifier is what separates this plain Interceptor
 * binding from other Interceptor bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvidesSecureInstallHeaderInterceptor$impl_ixvatorReleaseFactory implements Factory<Interceptor> {
  public final InterceptorsModule module;

  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public InterceptorsModule_ProvidesSecureInstallHeaderInterceptor$impl_ixvatorReleaseFactory(
      InterceptorsModule module,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    this.module = module;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
  }

  @Override
  public Interceptor get() {
    // The id provider is fetched on each get(), before the module is called.
    return providesSecureInstallHeaderInterceptor$impl_ixvatorRelease(module, secureInstanceIdProvider.get());
  }

  public static InterceptorsModule_ProvidesSecureInstallHeaderInterceptor$impl_ixvatorReleaseFactory create(
      InterceptorsModule module,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    return new InterceptorsModule_ProvidesSecureInstallHeaderInterceptor$impl_ixvatorReleaseFactory(module, secureInstanceIdProvider);
  }

  public static Interceptor providesSecureInstallHeaderInterceptor$impl_ixvatorRelease(
      InterceptorsModule instance, SecureInstanceIdProvider secureInstanceIdProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSecureInstallHeaderInterceptor$impl_ixvatorRelease(secureInstanceIdProvider));
  }
}
