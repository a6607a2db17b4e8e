/*
 * Builds NativeRedirectUrlRepositoryImpl for Dagger from a provider of
 * NativeRedirectUrlApiService. get() resolves the service and passes it to newInstance. The
 * factory keeps no instance, so sharing is decided by the component that wires it.
 */
package fr.ixvator.repositories.publistingrepository.nativeadredirect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeRedirectUrlRepositoryImpl_Factory implements Factory<NativeRedirectUrlRepositoryImpl> {
  public final Provider<NativeRedirectUrlApiService> nativeRedirectUrlApiServiceProvider;

  public NativeRedirectUrlRepositoryImpl_Factory(
      Provider<NativeRedirectUrlApiService> nativeRedirectUrlApiServiceProvider) {
    this.nativeRedirectUrlApiServiceProvider = nativeRedirectUrlApiServiceProvider;
  }

  @Override
  public NativeRedirectUrlRepositoryImpl get() {
    return newInstance(nativeRedirectUrlApiServiceProvider.get());
  }

  public static NativeRedirectUrlRepositoryImpl_Factory create(
      Provider<NativeRedirectUrlApiService> nativeRedirectUrlApiServiceProvider) {
    return new NativeRedirectUrlRepositoryImpl_Factory(nativeRedirectUrlApiServiceProvider);
  }

  /**
   * Static path for building the repository when the service is already at hand, bypassing the
   * provider.
   */
  public static NativeRedirectUrlRepositoryImpl newInstance(
      NativeRedirectUrlApiService nativeRedirectUrlApiService) {
    return new NativeRedirectUrlRepositoryImpl(nativeRedirectUrlApiService);
  }
}
