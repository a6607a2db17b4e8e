package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.presentation.KycFormViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EscrowFormActivity_MembersInjector implements MembersInjector<EscrowFormActivity> {
  /**
   * Kept as a provider so each injection asks the graph for a factory at that moment rather than
   * sharing one captured at construction.
   */
  public final Provider<KycFormViewModel.EscrowFactory> viewModelFactoryProvider;

  public EscrowFormActivity_MembersInjector(
      Provider<KycFormViewModel.EscrowFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EscrowFormActivity> create(
      Provider<KycFormViewModel.EscrowFactory> viewModelFactoryProvider) {
    return new EscrowFormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EscrowFormActivity instance) {
    // Only the viewModelFactory field is set here, so anything else the activity needs must come
    // from this factory or be obtained elsewhere.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.kyc.ui.escrow.securepayment.EscrowFormActivity.viewModelFactory")
  public static void injectViewModelFactory(EscrowFormActivity instance,
      KycFormViewModel.EscrowFactory viewModelFactory) {
    // Direct field write, so the field must stay non-private and keep this exact name and type for
    // injection to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
