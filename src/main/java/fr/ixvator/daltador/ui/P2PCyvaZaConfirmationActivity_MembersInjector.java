/*
 * Injects DaltaDorConfirmation's counterpart, P2PCyvaZaConfirmationActivity, with its view-model
 * factory. injectMembers fetches the factory from the provider and stores it through the static
 * helper, which writes the field directly.
 */
package fr.ixvator.daltador.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PCyvaZaConfirmationActivity_MembersInjector implements MembersInjector<P2PCyvaZaConfirmationActivity> {
  private final Provider<P2PCyvaZaConfirmationViewModel.Factory> viewModelFactoryProvider;

  /**
   * Holds the provider only. Resolution waits until injectMembers.
   */
  public P2PCyvaZaConfirmationActivity_MembersInjector(
      Provider<P2PCyvaZaConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<P2PCyvaZaConfirmationActivity> create(
      Provider<P2PCyvaZaConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new P2PCyvaZaConfirmationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(P2PCyvaZaConfirmationActivity instance) {
    // One provider call per injection, so each injectMembers call assigns a freshly fetched value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The recorded field name must follow any rename of the activity field.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.P2PCyvaZaConfirmationActivity.viewModelFactory")
  public static void injectViewModelFactory(P2PCyvaZaConfirmationActivity instance,
      P2PCyvaZaConfirmationViewModel.Factory viewModelFactory) {
    // A direct assignment with no check, which requires the field to be non-private and reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
