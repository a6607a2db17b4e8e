/*
 * Supplies the viewModelFactory field of P2PDealReceivedConfirmationModalFragment with a
 * ConfirmationDeliveryViewModel.Factory. The provider given to create or to the constructor is
 * kept, and each injectMembers call fetches a factory from it and assigns it through
 * injectViewModelFactory. The static injectViewModelFactory can also set the field on a fragment
 * without a provider.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class P2PDealReceivedConfirmationModalFragment_MembersInjector implements MembersInjector<P2PDealReceivedConfirmationModalFragment> {
  private final Provider<ConfirmationDeliveryViewModel.Factory> viewModelFactoryProvider;

  public P2PDealReceivedConfirmationModalFragment_MembersInjector(
      Provider<ConfirmationDeliveryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<P2PDealReceivedConfirmationModalFragment> create(
      Provider<ConfirmationDeliveryViewModel.Factory> viewModelFactoryProvider) {
    return new P2PDealReceivedConfirmationModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(P2PDealReceivedConfirmationModalFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pdealreceivedconfirmation.P2PDealReceivedConfirmationModalFragment.viewModelFactory")
  public static void injectViewModelFactory(P2PDealReceivedConfirmationModalFragment instance,
      ConfirmationDeliveryViewModel.Factory viewModelFactory) {
    // The field is written directly, so it cannot be private and has to be reachable from this
    // package; it is set with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
