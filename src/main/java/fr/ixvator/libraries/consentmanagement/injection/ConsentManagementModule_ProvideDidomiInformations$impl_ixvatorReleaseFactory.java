/*
 * Adapts a DidomiInformations object to the DidomiInformationsInterface type. get() draws an impl
 * from implProvider and passes it through the module's provide method. checkNotNullFromProvides
 * rejects a null result with a NullPointerException.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformationsInterface;

import javax.inject.Provider;

/**
 * Exposes DidomiInformations as DidomiInformationsInterface. The $impl_ixvatorRelease suffix
 * must match the module method's name exactly, because it is called directly below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideDidomiInformations$impl_ixvatorReleaseFactory implements Factory<DidomiInformationsInterface> {
  // Read on every get() call, so any sharing of the DidomiInformations instance comes from this
  // provider, not from the factory.
  public final Provider<DidomiInformations> implProvider;

  public ConsentManagementModule_ProvideDidomiInformations$impl_ixvatorReleaseFactory(
      Provider<DidomiInformations> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DidomiInformationsInterface get() {
    return provideDidomiInformations$impl_ixvatorRelease(implProvider.get());
  }

  // Equivalent to the constructor; both only store the provider without calling it, so no
  // DidomiInformations is requested until get().
  public static ConsentManagementModule_ProvideDidomiInformations$impl_ixvatorReleaseFactory create(
      Provider<DidomiInformations> implProvider) {
    return new ConsentManagementModule_ProvideDidomiInformations$impl_ixvatorReleaseFactory(implProvider);
  }

  // Static entry point for callers that already have an impl and need no provider.
  public static DidomiInformationsInterface provideDidomiInformations$impl_ixvatorRelease(
      DidomiInformations impl) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiInformations$impl_ixvatorRelease(impl));
  }
}
