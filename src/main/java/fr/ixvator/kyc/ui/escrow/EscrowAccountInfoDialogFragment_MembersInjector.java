/*
 * Supplies EscrowAccountInfoDialogFragment with its EscrowCreationContextUseCase: injectMembers
 * takes one use case from the provider and hands it to the static injectUseCase, which writes the
 * fragment's useCase field.
 */
package fr.ixvator.kyc.ui.escrow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.domain.p2p.EscrowCreationContextUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EscrowAccountInfoDialogFragment_MembersInjector implements MembersInjector<EscrowAccountInfoDialogFragment> {
  // The use-case binding is unqualified, as the empty qualifier metadata shows; this provider is
  // queried once per injected fragment.
  public final Provider<EscrowCreationContextUseCase> useCaseProvider;

  public EscrowAccountInfoDialogFragment_MembersInjector(
      Provider<EscrowCreationContextUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<EscrowAccountInfoDialogFragment> create(
      Provider<EscrowCreationContextUseCase> useCaseProvider) {
    return new EscrowAccountInfoDialogFragment_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(EscrowAccountInfoDialogFragment instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.kyc.ui.escrow.EscrowAccountInfoDialogFragment.useCase")
  public static void injectUseCase(EscrowAccountInfoDialogFragment instance,
      EscrowCreationContextUseCase useCase) {
    // Direct write to a non-private field; it overwrites any earlier value, and no null check is
    // made on the argument.
    instance.useCase = useCase;
  }
}
