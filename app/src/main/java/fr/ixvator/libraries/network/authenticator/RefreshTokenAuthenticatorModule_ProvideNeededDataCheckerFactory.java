/*
 * Supplies a NeededDataChecker to the injection graph: each get() takes an Impl from the injected
 * provider and hands it to the module's provide method on its shared INSTANCE, returning that
 * method's result.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes NeededDataChecker by delegating to the module, which receives the already-built Impl.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RefreshTokenAuthenticatorModule_ProvideNeededDataCheckerFactory implements Factory<NeededDataChecker> {
  /**
   * Queried again on every get(), so whether the same Impl comes back depends on how the component
   * provides it.
   */
  public final Provider<NeededDataChecker.Impl> implProvider;

  public RefreshTokenAuthenticatorModule_ProvideNeededDataCheckerFactory(
      Provider<NeededDataChecker.Impl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NeededDataChecker get() {
    // With empty scope metadata, this factory caches nothing and repeats the full
    // provider-to-module path on each call.
    return provideNeededDataChecker(implProvider.get());
  }

  /**
   * Only stores the provider, so no Impl is built until get() is first called.
   */
  public static RefreshTokenAuthenticatorModule_ProvideNeededDataCheckerFactory create(
      Provider<NeededDataChecker.Impl> implProvider) {
    return new RefreshTokenAuthenticatorModule_ProvideNeededDataCheckerFactory(implProvider);
  }

  /**
   * A null from the module method throws here instead of being injected.
   */
  public static NeededDataChecker provideNeededDataChecker(NeededDataChecker.Impl impl) {
    // The module method keeps its suffixed name, so this call must use that exact name.
    return Preconditions.checkNotNullFromProvides(RefreshTokenAuthenticatorModule.INSTANCE.provideNeededDataChecker$app(impl));
  }
}
