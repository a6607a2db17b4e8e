/*
 * Produces DepositPriceViewModel.Factory objects from three providers: the fields use case, the
 * new-deposit use case and the price tracker. They are held unresolved until get is called. get
 * then obtains one value from each and lets newFactory construct the Factory.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositPriceTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;

import javax.inject.Provider;

public final class DepositPriceViewModel_Factory_Factory implements Factory<DepositPriceViewModel.Factory> {
  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositPriceTracker> priceTrackerProvider;

  public DepositPriceViewModel_Factory_Factory(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositPriceTracker> priceTrackerProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.priceTrackerProvider = priceTrackerProvider;
  }

  @Override
  public DepositPriceViewModel.Factory get() {
    // The providers are asked anew on each call, and newFactory uses new, so every call returns a
    // distinct Factory.
    return newFactory(fieldsUseCaseProvider.get(), depositUseCaseProvider.get(), priceTrackerProvider.get());
  }

  public static DepositPriceViewModel_Factory_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositPriceTracker> priceTrackerProvider) {
    return new DepositPriceViewModel_Factory_Factory(fieldsUseCaseProvider, depositUseCaseProvider, priceTrackerProvider);
  }

  /**
   * Lets callers with the three dependencies already in hand build a Factory directly; they are
   * passed to the constructor in order.
   */
  public static DepositPriceViewModel.Factory newFactory(DepositFieldsUseCase fieldsUseCase,
      NewDepositUseCase depositUseCase, DepositPriceTracker priceTracker) {
    return new DepositPriceViewModel.Factory(fieldsUseCase, depositUseCase, priceTracker);
  }
}
