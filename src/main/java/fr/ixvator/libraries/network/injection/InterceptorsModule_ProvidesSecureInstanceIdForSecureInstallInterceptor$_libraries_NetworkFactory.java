/*
 * Builds the SecureInstanceIdInterceptor bound under the
 * SecureInstanceIdForSecureInstallInterceptor qualifier. It resolves a SecureInstanceIdProvider
 * and passes it to the matching InterceptorsModule method. The constructor and create only capture
 * the module and the provider. Each get resolves the provider anew and then goes through the
 * static method, which invokes the module and rejects null.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.network.interceptors.SecureInstanceIdInterceptor;
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.SecureInstanceIdForSecureInstallInterceptor")
@DaggerGenerated
public final class InterceptorsModule_ProvidesSecureInstanceIdForSecureInstallInterceptor$_libraries_NetworkFactory implements Factory<SecureInstanceIdInterceptor> {
  private final InterceptorsModule module;

  /**
   * Resolved on every get, so whether the same SecureInstanceIdProvider arrives each time depends
   * on how its own binding is scoped.
   */
  private final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public InterceptorsModule_ProvidesSecureInstanceIdForSecureInstallInterceptor$_libraries_NetworkFactory(
      InterceptorsModule module,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    this.module = module;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
  }

  @Override
  public SecureInstanceIdInterceptor get() {
    // The dependency is resolved before the module call, unlike the authenticator factory, which
    // passes its Provider through unresolved.
    return providesSecureInstanceIdForSecureInstallInterceptor$_libraries_Network(module, secureInstanceIdProvider.get());
  }

  public static InterceptorsModule_ProvidesSecureInstanceIdForSecureInstallInterceptor$_libraries_NetworkFactory create(
      InterceptorsModule module, Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    return new InterceptorsModule_ProvidesSecureInstanceIdForSecureInstallInterceptor$_libraries_NetworkFactory(module, secureInstanceIdProvider);
  }

  public static SecureInstanceIdInterceptor providesSecureInstanceIdForSecureInstallInterceptor$_libraries_Network(
      InterceptorsModule instance, SecureInstanceIdProvider secureInstanceIdProvider) {
    // Throws NullPointerException if the module method returns null instead of an interceptor.
    return Preconditions.checkNotNullFromProvides(instance.providesSecureInstanceIdForSecureInstallInterceptor$_libraries_Network(secureInstanceIdProvider));
  }
}
