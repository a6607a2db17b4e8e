/*
 * Dagger factory for P2PDealReceivedConfirmationViewModel.Factory, which depends on a
 * ConfirmDealReceivedUseCase and a CanOpenLitigationUseCase. create stores the two providers.
 * get() resolves the confirm use case first and the litigation one second, then forwards both to
 * newInstance in that order. Each get() returns a new Factory.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pdeal.CanOpenLitigationUseCase;
import fr.ixvator.usecases.p2pdeal.ConfirmDealReceivedUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PDealReceivedConfirmationViewModel_Factory_Factory implements Factory<P2PDealReceivedConfirmationViewModel.Factory> {
  // Supplies the first constructor argument and is resolved on every get(), not once.
  private final Provider<ConfirmDealReceivedUseCase> dealReceivedUseCaseProvider;

  // Supplies the second constructor argument. Swapping the two providers would not compile,
  // because their types differ.
  private final Provider<CanOpenLitigationUseCase> canOpenLitigationUseCaseProvider;

  public P2PDealReceivedConfirmationViewModel_Factory_Factory(
      Provider<ConfirmDealReceivedUseCase> dealReceivedUseCaseProvider,
      Provider<CanOpenLitigationUseCase> canOpenLitigationUseCaseProvider) {
    this.dealReceivedUseCaseProvider = dealReceivedUseCaseProvider;
    this.canOpenLitigationUseCaseProvider = canOpenLitigationUseCaseProvider;
  }

  @Override
  public P2PDealReceivedConfirmationViewModel.Factory get() {
    return newInstance(dealReceivedUseCaseProvider.get(), canOpenLitigationUseCaseProvider.get());
  }

  public static P2PDealReceivedConfirmationViewModel_Factory_Factory create(
      Provider<ConfirmDealReceivedUseCase> dealReceivedUseCaseProvider,
      Provider<CanOpenLitigationUseCase> canOpenLitigationUseCaseProvider) {
    return new P2PDealReceivedConfirmationViewModel_Factory_Factory(dealReceivedUseCaseProvider, canOpenLitigationUseCaseProvider);
  }

  // Builds the Factory from use cases that are already resolved, skipping the providers. The
  // argument order matches the constructor.
  public static P2PDealReceivedConfirmationViewModel.Factory newInstance(
      ConfirmDealReceivedUseCase dealReceivedUseCase,
      CanOpenLitigationUseCase canOpenLitigationUseCase) {
    return new P2PDealReceivedConfirmationViewModel.Factory(dealReceivedUseCase, canOpenLitigationUseCase);
  }
}
