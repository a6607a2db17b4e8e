/*
 * Fills the viewModelFactory field of a LanmeTraElroNixFragment from a Provider of
 * LanmeTraElroNixViewModel.Factory. injectMembers resolves the provider once per call and passes
 * the result to the static injectViewModelFactory, which writes the field. The static method can
 * also be called alone with a factory already in hand.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanmeTraElroNixFragment_MembersInjector implements MembersInjector<LanmeTraElroNixFragment> {
  private final Provider<LanmeTraElroNixViewModel.Factory> viewModelFactoryProvider;

  public LanmeTraElroNixFragment_MembersInjector(
      Provider<LanmeTraElroNixViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanmeTraElroNixFragment> create(
      Provider<LanmeTraElroNixViewModel.Factory> viewModelFactoryProvider) {
    return new LanmeTraElroNixFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraElroNixFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, so the field cannot be private, and injecting the same fragment twice
   * replaces the earlier factory.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraElroNixFragment.viewModelFactory")
  public static void injectViewModelFactory(LanmeTraElroNixFragment instance,
      LanmeTraElroNixViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
