/*
 * Builds CookieManagerIxbeNiaInterceptor by constructor injection, with no module involved. It
 * needs three inputs: the app Configuration, the Application, and an IxbeNiaSDK.Builder. get()
 * resolves the three providers and calls newInstance, which invokes the constructor with arguments
 * in the same order. The empty scope metadata makes the binding unscoped, so each get() call
 * builds a new interceptor.
 */
package fr.ixvator.libraries.ixbenia.internal.interceptors;

import android.app.Application;

import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieManagerIxbeNiaInterceptor_Factory implements Factory<CookieManagerIxbeNiaInterceptor> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed as IxbeNiaSDK.Builder, the same type that IxbeNiaModule's provideIxbeNiaSDK returns, so
   * the interceptor receives a builder rather than a built SDK object.
   */
  public final Provider<IxbeNiaSDK.Builder> ixbeNiaSDKProvider;

  public CookieManagerIxbeNiaInterceptor_Factory(Provider<Configuration> configurationProvider,
      Provider<Application> applicationProvider,
      Provider<IxbeNiaSDK.Builder> ixbeNiaSDKProvider) {
    this.configurationProvider = configurationProvider;
    this.applicationProvider = applicationProvider;
    this.ixbeNiaSDKProvider = ixbeNiaSDKProvider;
  }

  @Override
  public CookieManagerIxbeNiaInterceptor get() {
    // The providers are resolved in constructor order (configuration, application, then SDK
    // builder). Reordering them would have to match the constructor's parameter list.
    return newInstance(configurationProvider.get(), applicationProvider.get(), ixbeNiaSDKProvider.get());
  }

  public static CookieManagerIxbeNiaInterceptor_Factory create(
      Provider<Configuration> configurationProvider, Provider<Application> applicationProvider,
      Provider<IxbeNiaSDK.Builder> ixbeNiaSDKProvider) {
    return new CookieManagerIxbeNiaInterceptor_Factory(configurationProvider, applicationProvider, ixbeNiaSDKProvider);
  }

  public static CookieManagerIxbeNiaInterceptor newInstance(Configuration configuration,
      Application application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    return new CookieManagerIxbeNiaInterceptor(configuration, application, ixbeNiaSDK);
  }
}
