/*
 * Builds MainPayoutViewModel.Factory objects for Dagger from two stored providers, one for
 * GetDaltaDorUseCase and one for GetPayoutStatusUseCase. create only wraps the providers. get
 * resolves them on each call and delegates to newInstance. newInstance is the plain constructor
 * call, so code outside a graph can build the Factory from instances it already has.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.transaction.GetPayoutStatusUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPayoutViewModel_Factory_Factory implements Factory<MainPayoutViewModel.Factory> {
  /**
   * Kept as a provider, not a resolved value, so each call to get asks it again.
   */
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
    // Each provider is resolved once per get, the dalta-dor one first, and the Factory receives
    // whatever each returns at that moment.
    return newInstance(getDaltaDorUseCaseProvider.get(), getPayoutStatusUseCaseProvider.get());
  }

  public static MainPayoutViewModel_Factory_Factory create(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider) {
    return new MainPayoutViewModel_Factory_Factory(getDaltaDorUseCaseProvider, getPayoutStatusUseCaseProvider);
  }

  /**
   * Both use cases are passed to the Factory constructor by position and unchanged, so this
   * parameter order must match it.
   */
  public static MainPayoutViewModel.Factory newInstance(GetDaltaDorUseCase getDaltaDorUseCase,
      GetPayoutStatusUseCase getPayoutStatusUseCase) {
    return new MainPayoutViewModel.Factory(getDaltaDorUseCase, getPayoutStatusUseCase);
  }
}
