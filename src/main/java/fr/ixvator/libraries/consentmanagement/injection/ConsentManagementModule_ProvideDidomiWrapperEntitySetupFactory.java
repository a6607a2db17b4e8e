/*
 * Exposes a DidomiWrapperDefaultSetup as the DidomiWrapperEntitySetup type. The factory keeps a
 * provider of the default setup. Each get() pulls one setup from it and passes it to the module's
 * provide method, then rejects a null result with NullPointerException.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperDefaultSetup;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperEntitySetup;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideDidomiWrapperEntitySetupFactory implements Factory<DidomiWrapperEntitySetup> {
  // Not called until get(), and called again on every get(), so reuse of the setup object depends
  // on this provider.
  public final Provider<DidomiWrapperDefaultSetup> setupProvider;

  public ConsentManagementModule_ProvideDidomiWrapperEntitySetupFactory(
      Provider<DidomiWrapperDefaultSetup> setupProvider) {
    this.setupProvider = setupProvider;
  }

  @Override
  public DidomiWrapperEntitySetup get() {
    return provideDidomiWrapperEntitySetup(setupProvider.get());
  }

  public static ConsentManagementModule_ProvideDidomiWrapperEntitySetupFactory create(
      Provider<DidomiWrapperDefaultSetup> setupProvider) {
    return new ConsentManagementModule_ProvideDidomiWrapperEntitySetupFactory(setupProvider);
  }

  // Callable without a factory when a DidomiWrapperDefaultSetup is already at hand.
  public static DidomiWrapperEntitySetup provideDidomiWrapperEntitySetup(
      DidomiWrapperDefaultSetup setup) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiWrapperEntitySetup(setup));
  }
}
