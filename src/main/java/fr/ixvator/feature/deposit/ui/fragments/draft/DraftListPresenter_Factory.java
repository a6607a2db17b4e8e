/*
 * Builds DraftListPresenter instances from three providers. Each call to get asks the event bus,
 * draft deposit use case and tracker providers for a value and passes them, in that order, to the
 * presenter constructor. create wraps the providers, while newDraftListPresenter builds a
 * presenter from values the caller already has.
 */
package fr.ixvator.feature.deposit.ui.fragments.draft;

import dagger.internal.Factory;

import fr.ixvator.feature.deposit.ui.tracking.DraftAdTracker;
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DraftListPresenter_Factory implements Factory<DraftListPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DraftDepositUseCase> draftDepositUseCaseProvider;

  private final Provider<DraftAdTracker> draftAdTrackerProvider;

  public DraftListPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DraftAdTracker> draftAdTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.draftDepositUseCaseProvider = draftDepositUseCaseProvider;
    this.draftAdTrackerProvider = draftAdTrackerProvider;
  }

  @Override
  public DraftListPresenter get() {
    // Nothing is cached here, so every get call builds a new presenter from whatever the providers
    // return at that moment.
    return newDraftListPresenter(eventBusProvider.get(), draftDepositUseCaseProvider.get(), draftAdTrackerProvider.get());
  }

  public static DraftListPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DraftAdTracker> draftAdTrackerProvider) {
    return new DraftListPresenter_Factory(eventBusProvider, draftDepositUseCaseProvider, draftAdTrackerProvider);
  }

  public static DraftListPresenter newDraftListPresenter(EventBus eventBus,
      DraftDepositUseCase draftDepositUseCase, DraftAdTracker draftAdTracker) {
    return new DraftListPresenter(eventBus, draftDepositUseCase, draftAdTracker);
  }
}
