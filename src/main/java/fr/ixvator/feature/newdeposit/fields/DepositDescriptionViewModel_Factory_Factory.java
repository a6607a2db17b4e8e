/*
 * Creates DepositDescriptionViewModel.Factory objects from three providers: the fields use case,
 * the new-deposit use case and the description tracker. The providers are stored unresolved. get
 * reads each provider and passes the values to newFactory, which calls the Factory constructor.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositDescriptionTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;

import javax.inject.Provider;

public final class DepositDescriptionViewModel_Factory_Factory implements Factory<DepositDescriptionViewModel.Factory> {
  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositDescriptionTracker> descriptionTrackerProvider;

  public DepositDescriptionViewModel_Factory_Factory(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositDescriptionTracker> descriptionTrackerProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.descriptionTrackerProvider = descriptionTrackerProvider;
  }

  @Override
  public DepositDescriptionViewModel.Factory get() {
    // Every call resolves all three providers afresh, and newFactory always allocates a new
    // Factory, so results of separate calls are never the same object.
    return newFactory(fieldsUseCaseProvider.get(), depositUseCaseProvider.get(), descriptionTrackerProvider.get());
  }

  public static DepositDescriptionViewModel_Factory_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositDescriptionTracker> descriptionTrackerProvider) {
    return new DepositDescriptionViewModel_Factory_Factory(fieldsUseCaseProvider, depositUseCaseProvider, descriptionTrackerProvider);
  }

  /**
   * Builds the Factory straight from already-resolved dependencies, keeping their order for the
   * Factory constructor.
   */
  public static DepositDescriptionViewModel.Factory newFactory(DepositFieldsUseCase fieldsUseCase,
      NewDepositUseCase depositUseCase, DepositDescriptionTracker descriptionTracker) {
    return new DepositDescriptionViewModel.Factory(fieldsUseCase, depositUseCase, descriptionTracker);
  }
}
