/*
 * Injects one field, viewModelFactory, into LanmeTraIncidentOpenReturnIncidentFragment. The
 * provider is kept from construction and resolved only when injectMembers runs. The static helper
 * writes the field directly, so the field must be accessible from this package, and the helper can
 * be called without an instance of this class.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentViewModel;

import javax.inject.Provider;

/**
 * Injects the fragment's view model factory; note the type is the shared
 * LanmeTraIncidentViewModel.Factory, not the open-return one.
 */
@DaggerGenerated
@QualifierMetadata
public final class LanmeTraIncidentOpenReturnIncidentFragment_MembersInjector implements MembersInjector<LanmeTraIncidentOpenReturnIncidentFragment> {
  private final Provider<LanmeTraIncidentViewModel.Factory> viewModelFactoryProvider;

  public LanmeTraIncidentOpenReturnIncidentFragment_MembersInjector(
      Provider<LanmeTraIncidentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector without resolving the provider.
   */
  public static MembersInjector<LanmeTraIncidentOpenReturnIncidentFragment> create(
      Provider<LanmeTraIncidentViewModel.Factory> viewModelFactoryProvider) {
    return new LanmeTraIncidentOpenReturnIncidentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraIncidentOpenReturnIncidentFragment instance) {
    // get() runs fresh on each injection, so each fragment receives whatever the binding yields,
    // and fragments share it only if that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.openreturnincident.LanmeTraIncidentOpenReturnIncidentFragment.viewModelFactory")
  public static void injectViewModelFactory(LanmeTraIncidentOpenReturnIncidentFragment instance,
      LanmeTraIncidentViewModel.Factory viewModelFactory) {
    // This is a plain assignment, so a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
