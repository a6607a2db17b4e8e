/*
 * Sets the viewModelFactory field of a WireCommitmentActivity from a provider of
 * WireCommitmentViewModel.Factory. injectMembers draws one value per call and delegates to the
 * static injectViewModelFactory, which writes the field directly. The field must therefore stay
 * reachable from this package and keep the name given in the signature annotation.
 */
package fr.ixvator.daltador.ui.wire.commitment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WireCommitmentActivity_MembersInjector implements MembersInjector<WireCommitmentActivity> {
  private final Provider<WireCommitmentViewModel.Factory> viewModelFactoryProvider;

  public WireCommitmentActivity_MembersInjector(
      Provider<WireCommitmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WireCommitmentActivity> create(
      Provider<WireCommitmentViewModel.Factory> viewModelFactoryProvider) {
    return new WireCommitmentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WireCommitmentActivity instance) {
    // Any use of viewModelFactory in the activity before this call sees the field as it was before
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wire.commitment.WireCommitmentActivity.viewModelFactory")
  public static void injectViewModelFactory(WireCommitmentActivity instance,
      WireCommitmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
