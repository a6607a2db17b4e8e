/*
 * Injects a TransferNegotiationViewModel.Factory into the viewModelFactory field of a
 * TransferNegotiationActivity. create() wraps the provider, and injectMembers pulls one factory
 * from it and delegates the assignment to the static injectViewModelFactory.
 */
package fr.ixvator.daltador.ui.transfer.negotiation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TransferNegotiationActivity_MembersInjector implements MembersInjector<TransferNegotiationActivity> {
  private final Provider<TransferNegotiationViewModel.Factory> viewModelFactoryProvider;

  public TransferNegotiationActivity_MembersInjector(
      Provider<TransferNegotiationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransferNegotiationActivity> create(
      Provider<TransferNegotiationViewModel.Factory> viewModelFactoryProvider) {
    return new TransferNegotiationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransferNegotiationActivity instance) {
    // The factory is fetched at injection time, not when this injector is built, so the provider
    // is consulted only when an activity is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.transfer.negotiation.TransferNegotiationActivity.viewModelFactory")
  public static void injectViewModelFactory(TransferNegotiationActivity instance,
      TransferNegotiationViewModel.Factory viewModelFactory) {
    // The field is written from outside the activity class, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
