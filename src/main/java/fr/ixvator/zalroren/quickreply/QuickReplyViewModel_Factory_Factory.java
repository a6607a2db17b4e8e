/*
 * Supplies QuickReplyViewModel.Factory, the view-model factory class nested in
 * QuickReplyViewModel, built from a QuickReplyUseCase and a QuickReplyTracker. get resolves both
 * providers, use case first, and passes them to newFactory. create only wraps the providers, so
 * nothing is resolved until get runs.
 */
package fr.ixvator.zalroren.quickreply;

import dagger.internal.Factory;

import fr.ixvator.zalroren.quickreply.trackers.QuickReplyTracker;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;

import javax.inject.Provider;

public final class QuickReplyViewModel_Factory_Factory implements Factory<QuickReplyViewModel.Factory> {
  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<QuickReplyTracker> quickReplyTrackerProvider;

  public QuickReplyViewModel_Factory_Factory(
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<QuickReplyTracker> quickReplyTrackerProvider) {
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.quickReplyTrackerProvider = quickReplyTrackerProvider;
  }

  @Override
  public QuickReplyViewModel.Factory get() {
    // Each call returns a new Factory because newFactory always calls the constructor, and this
    // class caches no instance.
    return newFactory(quickReplyUseCaseProvider.get(), quickReplyTrackerProvider.get());
  }

  public static QuickReplyViewModel_Factory_Factory create(
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<QuickReplyTracker> quickReplyTrackerProvider) {
    return new QuickReplyViewModel_Factory_Factory(quickReplyUseCaseProvider, quickReplyTrackerProvider);
  }

  public static QuickReplyViewModel.Factory newFactory(QuickReplyUseCase quickReplyUseCase,
      QuickReplyTracker quickReplyTracker) {
    return new QuickReplyViewModel.Factory(quickReplyUseCase, quickReplyTracker);
  }
}
