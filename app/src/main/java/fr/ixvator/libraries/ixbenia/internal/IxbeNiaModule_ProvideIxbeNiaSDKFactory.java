/*
 * Produces the IxbeNiaSDK.Builder by calling IxbeNiaModule.provideIxbeNiaSDK with four inputs: the
 * Application, an IxbeNiaListener, the version name (qualified as AppVersionName), and an optional
 * client key (qualified as IxbeNiaClientKey). get() resolves all four providers and passes the
 * values to the static helper, which calls the module and rejects a null builder. The binding
 * carries the Reusable scope in its metadata.
 */
package fr.ixvator.libraries.ixbenia.internal;

import android.app.Application;

import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "fr.ixvator.common.android.injection.AppVersionName",
    "fr.ixvator.libraries.ixbenia.IxbeNiaClientKey"
})
@DaggerGenerated
public final class IxbeNiaModule_ProvideIxbeNiaSDKFactory implements Factory<IxbeNiaSDK.Builder> {
  public final IxbeNiaModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<IxbeNiaListener> ixbeNiaListenerProvider;

  // Comes from the AppVersionName-qualified binding, which tells it apart from other String
  // bindings.
  public final Provider<String> versionNameProvider;

  // Comes from the IxbeNiaClientKey-qualified binding. Wrapping the key in Optional lets the
  // module receive a key that may be absent.
  public final Provider<Optional<String>> clientKeyProvider;

  public IxbeNiaModule_ProvideIxbeNiaSDKFactory(IxbeNiaModule module,
      Provider<Application> applicationProvider,
      Provider<IxbeNiaListener> ixbeNiaListenerProvider,
      Provider<String> versionNameProvider, Provider<Optional<String>> clientKeyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ixbeNiaListenerProvider = ixbeNiaListenerProvider;
    this.versionNameProvider = versionNameProvider;
    this.clientKeyProvider = clientKeyProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    // All four providers are resolved eagerly, from left to right, before the module runs. A
    // failure in any one of them therefore prevents the builder from being created.
    return provideIxbeNiaSDK(module, applicationProvider.get(), ixbeNiaListenerProvider.get(), versionNameProvider.get(), clientKeyProvider.get());
  }

  public static IxbeNiaModule_ProvideIxbeNiaSDKFactory create(IxbeNiaModule module,
      Provider<Application> applicationProvider,
      Provider<IxbeNiaListener> ixbeNiaListenerProvider,
      Provider<String> versionNameProvider, Provider<Optional<String>> clientKeyProvider) {
    return new IxbeNiaModule_ProvideIxbeNiaSDKFactory(module, applicationProvider, ixbeNiaListenerProvider, versionNameProvider, clientKeyProvider);
  }

  public static IxbeNiaSDK.Builder provideIxbeNiaSDK(IxbeNiaModule instance,
      Application application, IxbeNiaListener ixbeNiaListener, String versionName,
      Optional<String> clientKey) {
    // The module's builder must be non-null, and a null value throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIxbeNiaSDK(application, ixbeNiaListener, versionName, clientKey));
  }
}
