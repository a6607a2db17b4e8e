/*
 * Injects the viewModelFactory field of P2PDealReceivedLitigationContactFragment. injectMembers
 * asks the provider for a factory and hands it to the static setter, which writes the field
 * directly.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.litigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PDealReceivedLitigationContactFragment_MembersInjector implements MembersInjector<P2PDealReceivedLitigationContactFragment> {
  // Source of the view-model factory; whether each call returns a new object or a shared one
  // depends on how the binding is scoped.
  private final Provider<P2PDealReceivedLitigationContactViewModel.Factory> viewModelFactoryProvider;

  public P2PDealReceivedLitigationContactFragment_MembersInjector(
      Provider<P2PDealReceivedLitigationContactViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<P2PDealReceivedLitigationContactFragment> create(
      Provider<P2PDealReceivedLitigationContactViewModel.Factory> viewModelFactoryProvider) {
    return new P2PDealReceivedLitigationContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Calls the provider on every injection, so injecting the same fragment twice overwrites the
  // field with whatever the provider returns the second time.
  @Override
  public void injectMembers(P2PDealReceivedLitigationContactFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the fragment's viewModelFactory
  // field must be visible within this package, which rules out private.
  @InjectedFieldSignature("fr.ixvator.features.p2pdealreceivedconfirmation.litigation.P2PDealReceivedLitigationContactFragment.viewModelFactory")
  public static void injectViewModelFactory(P2PDealReceivedLitigationContactFragment instance,
      P2PDealReceivedLitigationContactViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
