/*
 * Builds MainPayoutViewModel from three dependencies: a SavedStateHandle, a GetDaltaDorUseCase and
 * a GetPayoutStatusUseCase. Each provider is kept in its own field. get() resolves all three and
 * passes them, in constructor order, to newInstance, which calls the constructor. create() is the
 * static way to build the factory, and newInstance serves callers that already hold the three
 * values.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.GetPayoutStatusUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPayoutViewModel_Factory implements Factory<MainPayoutViewModel> {
  /**
   * The handle is read only inside get(), never when the factory is built, so each new view model
   * receives whatever handle the component supplies at that moment.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public final Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider;

  public MainPayoutViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getPayoutStatusUseCaseProvider = getPayoutStatusUseCaseProvider;
  }

  @Override
  public MainPayoutViewModel get() {
    // Providers are resolved left to right on every call. The argument order must match
    // newInstance and the constructor, since each position has its own type.
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), getPayoutStatusUseCaseProvider.get());
  }

  public static MainPayoutViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetPayoutStatusUseCase> getPayoutStatusUseCaseProvider) {
    return new MainPayoutViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, getPayoutStatusUseCaseProvider);
  }

  public static MainPayoutViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetPayoutStatusUseCase getPayoutStatusUseCase) {
    return new MainPayoutViewModel(handle, getDaltaDorUseCase, getPayoutStatusUseCase);
  }
}
