/*
 * Produces MainPayoutViewModel.Factory objects through Dagger's Factory interface from two
 * use-case providers. The constructor and create only store the providers. The work happens in
 * get, which pulls one GetDaltaDorUseCase and one GetPayoutStatusUseCase and passes them to the
 * static newInstance. Callers that already hold both use cases can call newInstance directly and
 * skip the providers.
 */
package fr.ixvator.daltador.ui.payout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.domains.p2pvehicle.usecases.transaction.GetPayoutStatusUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPayoutViewModel_Factory_Factory implements Factory<MainPayoutViewModel.Factory> {
  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider;

  public MainPayoutViewModel_Factory_Factory(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider) {
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getPayoutStatusUseCaseProvider = getPayoutStatusUseCaseProvider;
  }

  @Override
  public MainPayoutViewModel.Factory get() {
    // Both providers are queried on each call, and newInstance always uses new, so every get()
    // returns a distinct Factory.
    return newInstance(getDaltaDorUseCaseProvider.get(), getPayoutStatusUseCaseProvider.get());
  }

  public static MainPayoutViewModel_Factory_Factory create(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider) {
    return new MainPayoutViewModel_Factory_Factory(getDaltaDorUseCaseProvider, getPayoutStatusUseCaseProvider);
  }

  public static MainPayoutViewModel.Factory newInstance(GetDaltaDorUseCase getDaltaDorUseCase,
      GetPayoutStatusUseCase getPayoutStatusUseCase) {
    // The argument order must match the Factory constructor: the daltador use case first, then the
    // payout status use case.
    return new MainPayoutViewModel.Factory(getDaltaDorUseCase, getPayoutStatusUseCase);
  }
}
