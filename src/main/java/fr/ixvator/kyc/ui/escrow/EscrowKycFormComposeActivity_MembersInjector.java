/*
 * Fills EscrowKycFormComposeActivity's viewModelFactory with a KycFormViewModel.EscrowFactory,
 * unlike the two auto-form activities, which receive an AutoFactory; injectMembers fetches the
 * factory from the provider and delegates the write to the static injectViewModelFactory.
 */
package fr.ixvator.kyc.ui.escrow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.presentation.KycFormViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EscrowKycFormComposeActivity_MembersInjector implements MembersInjector<EscrowKycFormComposeActivity> {
  public final Provider<KycFormViewModel.EscrowFactory> viewModelFactoryProvider;

  public EscrowKycFormComposeActivity_MembersInjector(
      Provider<KycFormViewModel.EscrowFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EscrowKycFormComposeActivity> create(
      Provider<KycFormViewModel.EscrowFactory> viewModelFactoryProvider) {
    return new EscrowKycFormComposeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EscrowKycFormComposeActivity instance) {
    // The provider is called here, at injection time, not when the injector is built, so each
    // activity gets whatever the binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity.viewModelFactory")
  public static void injectViewModelFactory(EscrowKycFormComposeActivity instance,
      KycFormViewModel.EscrowFactory viewModelFactory) {
    // Assigns the field directly, replacing any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
