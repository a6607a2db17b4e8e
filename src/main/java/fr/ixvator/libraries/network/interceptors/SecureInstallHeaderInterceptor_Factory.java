/*
 * Creates SecureInstallHeaderInterceptor objects, each built around a SecureInstanceIdProvider
 * drawn from the stored provider at the moment get() runs. get() resolves that dependency and
 * passes it to newInstance, which only calls the constructor. This class does not enforce the
 * Singleton scope in the annotation: each get() builds a new interceptor.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SecureInstallHeaderInterceptor_Factory implements Factory<SecureInstallHeaderInterceptor> {
  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public SecureInstallHeaderInterceptor_Factory(
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    this.secureInstanceIdProvider = secureInstanceIdProvider;
  }

  @Override
  public SecureInstallHeaderInterceptor get() {
    return newInstance(secureInstanceIdProvider.get());
  }

  public static SecureInstallHeaderInterceptor_Factory create(
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    return new SecureInstallHeaderInterceptor_Factory(secureInstanceIdProvider);
  }

  // Lets a caller pass a SecureInstanceIdProvider it already holds and skip the Provider lookup
  // that get() performs.
  public static SecureInstallHeaderInterceptor newInstance(
      SecureInstanceIdProvider secureInstanceIdProvider) {
    return new SecureInstallHeaderInterceptor(secureInstanceIdProvider);
  }
}
