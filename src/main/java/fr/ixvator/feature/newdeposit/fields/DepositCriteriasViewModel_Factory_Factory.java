/*
 * Produces DepositCriteriasViewModel.Factory objects from three providers: the fields use case,
 * the new-deposit use case and the criterias tracker. Construction only keeps the providers. get
 * resolves each one and hands the values to newFactory, which invokes the Factory constructor.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositCriteriasTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;

import javax.inject.Provider;

public final class DepositCriteriasViewModel_Factory_Factory implements Factory<DepositCriteriasViewModel.Factory> {
  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositCriteriasTracker> criteriasTrackerProvider;

  public DepositCriteriasViewModel_Factory_Factory(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCriteriasTracker> criteriasTrackerProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.criteriasTrackerProvider = criteriasTrackerProvider;
  }

  @Override
  public DepositCriteriasViewModel.Factory get() {
    // All three providers are resolved on every call. Because newFactory constructs with new, each
    // call to get yields a separate Factory object.
    return newFactory(fieldsUseCaseProvider.get(), depositUseCaseProvider.get(), criteriasTrackerProvider.get());
  }

  public static DepositCriteriasViewModel_Factory_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCriteriasTracker> criteriasTrackerProvider) {
    return new DepositCriteriasViewModel_Factory_Factory(fieldsUseCaseProvider, depositUseCaseProvider, criteriasTrackerProvider);
  }

  /**
   * Static entry point for callers that already have the three dependencies; they are forwarded to
   * the Factory constructor in the same order.
   */
  public static DepositCriteriasViewModel.Factory newFactory(DepositFieldsUseCase fieldsUseCase,
      NewDepositUseCase depositUseCase, DepositCriteriasTracker criteriasTracker) {
    return new DepositCriteriasViewModel.Factory(fieldsUseCase, depositUseCase, criteriasTracker);
  }
}
