/*
 * Fills the viewModelFactory field of a LanmeTraZalnoLiaFragment from a Provider of
 * LanmeTraZalnoLiaViewModel.Factory. injectMembers resolves the provider once per call and passes
 * the result to the static injectViewModelFactory, which assigns the field. The static method can
 * also be called alone with a factory already in hand.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanmeTraZalnoLiaFragment_MembersInjector implements MembersInjector<LanmeTraZalnoLiaFragment> {
  private final Provider<LanmeTraZalnoLiaViewModel.Factory> viewModelFactoryProvider;

  public LanmeTraZalnoLiaFragment_MembersInjector(
      Provider<LanmeTraZalnoLiaViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanmeTraZalnoLiaFragment> create(
      Provider<LanmeTraZalnoLiaViewModel.Factory> viewModelFactoryProvider) {
    return new LanmeTraZalnoLiaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraZalnoLiaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written by direct assignment, so it must be reachable from this package, and
   * repeated injection replaces the previous factory.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaFragment.viewModelFactory")
  public static void injectViewModelFactory(LanmeTraZalnoLiaFragment instance,
      LanmeTraZalnoLiaViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
