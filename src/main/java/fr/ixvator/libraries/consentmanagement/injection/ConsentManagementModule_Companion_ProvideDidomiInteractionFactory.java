/*
 * Builds a DidomiInteraction from a GetConsentDialogFragmentInterface. get() pulls that dependency
 * from its provider and passes it to the static provide method, which forwards it to
 * ConsentManagementModule.Companion and rejects a null result. Because this factory holds a
 * provider, create() makes a new factory on each call instead of sharing one.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiInteraction;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_Companion_ProvideDidomiInteractionFactory implements Factory<DidomiInteraction> {
  private final Provider<GetConsentDialogFragmentInterface> getConsentDialogFragmentInterfaceProvider;

  public ConsentManagementModule_Companion_ProvideDidomiInteractionFactory(
      Provider<GetConsentDialogFragmentInterface> getConsentDialogFragmentInterfaceProvider) {
    this.getConsentDialogFragmentInterfaceProvider = getConsentDialogFragmentInterfaceProvider;
  }

  @Override
  public DidomiInteraction get() {
    // The provider is queried on every get(). Whether the same GetConsentDialogFragmentInterface
    // is reused therefore depends on how that provider is scoped.
    return provideDidomiInteraction(getConsentDialogFragmentInterfaceProvider.get());
  }

  public static ConsentManagementModule_Companion_ProvideDidomiInteractionFactory create(
      Provider<GetConsentDialogFragmentInterface> getConsentDialogFragmentInterfaceProvider) {
    return new ConsentManagementModule_Companion_ProvideDidomiInteractionFactory(getConsentDialogFragmentInterfaceProvider);
  }

  public static DidomiInteraction provideDidomiInteraction(
      GetConsentDialogFragmentInterface getConsentDialogFragmentInterface) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.Companion.provideDidomiInteraction(getConsentDialogFragmentInterface));
  }
}
