/*
 * Builds P2PDealSentConfirmationViewModel.Factory around a ConfirmDealSentUseCase. get() fetches
 * the use case and passes it to newInstance, which calls the factory's constructor. Because
 * nothing is cached here, each get() returns a distinct Factory.
 */
package fr.ixvator.features.p2pdealsentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pdeal.ConfirmDealSentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PDealSentConfirmationViewModel_Factory_Factory implements Factory<P2PDealSentConfirmationViewModel.Factory> {
  // Source of the use case that confirms a deal was sent; it is resolved only when get() runs, not
  // when this object is built.
  private final Provider<ConfirmDealSentUseCase> confirmDealSentUseCaseProvider;

  public P2PDealSentConfirmationViewModel_Factory_Factory(
      Provider<ConfirmDealSentUseCase> confirmDealSentUseCaseProvider) {
    this.confirmDealSentUseCaseProvider = confirmDealSentUseCaseProvider;
  }

  // Produces a new Factory on every call, even when the provider returns the same use case each
  // time.
  @Override
  public P2PDealSentConfirmationViewModel.Factory get() {
    return newInstance(confirmDealSentUseCaseProvider.get());
  }

  public static P2PDealSentConfirmationViewModel_Factory_Factory create(
      Provider<ConfirmDealSentUseCase> confirmDealSentUseCaseProvider) {
    return new P2PDealSentConfirmationViewModel_Factory_Factory(confirmDealSentUseCaseProvider);
  }

  // Builds the factory directly from an existing use case, without going through a provider.
  public static P2PDealSentConfirmationViewModel.Factory newInstance(
      ConfirmDealSentUseCase confirmDealSentUseCase) {
    return new P2PDealSentConfirmationViewModel.Factory(confirmDealSentUseCase);
  }
}
