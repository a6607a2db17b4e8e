/*
 * Creates a SecureInstallInterceptor that wraps a SecureInstanceIdInterceptor taken from the
 * stored provider. get() resolves that dependency and hands it to newInstance, which simply calls
 * the constructor.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier selects the SecureInstanceIdInterceptor binding set aside for this
 * interceptor. The Singleton scope is metadata here, since get() still builds a new object on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.SecureInstanceIdForSecureInstallInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureInstallInterceptor_Factory implements Factory<SecureInstallInterceptor> {
  private final Provider<SecureInstanceIdInterceptor> secureInstanceIdInterceptorProvider;

  public SecureInstallInterceptor_Factory(
      Provider<SecureInstanceIdInterceptor> secureInstanceIdInterceptorProvider) {
    this.secureInstanceIdInterceptorProvider = secureInstanceIdInterceptorProvider;
  }

  @Override
  public SecureInstallInterceptor get() {
    return newInstance(secureInstanceIdInterceptorProvider.get());
  }

  public static SecureInstallInterceptor_Factory create(
      Provider<SecureInstanceIdInterceptor> secureInstanceIdInterceptorProvider) {
    return new SecureInstallInterceptor_Factory(secureInstanceIdInterceptorProvider);
  }

  public static SecureInstallInterceptor newInstance(
      SecureInstanceIdInterceptor secureInstanceIdInterceptor) {
    return new SecureInstallInterceptor(secureInstanceIdInterceptor);
  }
}
