/*
 * Sets the viewModelFactory field of a DefaultWireCommitmentErrorActivity from a provider of
 * DefaultWireCommitmentErrorViewModel.Factory. The provider is kept from construction. Each
 * injectMembers call takes one value from it and passes it to the static injectViewModelFactory,
 * which does the assignment.
 */
package fr.ixvator.daltador.ui.wire.commitment.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultWireCommitmentErrorActivity_MembersInjector implements MembersInjector<DefaultWireCommitmentErrorActivity> {
  private final Provider<DefaultWireCommitmentErrorViewModel.Factory> viewModelFactoryProvider;

  public DefaultWireCommitmentErrorActivity_MembersInjector(
      Provider<DefaultWireCommitmentErrorViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DefaultWireCommitmentErrorActivity> create(
      Provider<DefaultWireCommitmentErrorViewModel.Factory> viewModelFactoryProvider) {
    return new DefaultWireCommitmentErrorActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DefaultWireCommitmentErrorActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wire.commitment.error.DefaultWireCommitmentErrorActivity.viewModelFactory")
  public static void injectViewModelFactory(DefaultWireCommitmentErrorActivity instance,
      DefaultWireCommitmentErrorViewModel.Factory viewModelFactory) {
    // This is a direct field write. Renaming the field means changing this line and the signature
    // annotation together, and the field cannot become private.
    instance.viewModelFactory = viewModelFactory;
  }
}
