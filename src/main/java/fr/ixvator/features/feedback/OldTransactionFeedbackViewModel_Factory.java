/*
 * Builds OldTransactionFeedbackViewModel instances from three providers: a SavedStateHandle, a
 * GetTransactionRatingUseCase and a FeedbackInputTracker. create stores the providers in a new
 * factory. Each get() resolves all three and passes them, in constructor order, to newInstance,
 * which calls the constructor. The factory caches nothing, so every get() returns a new view
 * model.
 */
package fr.ixvator.features.feedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedback.tracking.FeedbackInputTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldTransactionFeedbackViewModel_Factory implements Factory<OldTransactionFeedbackViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider;

  public final Provider<FeedbackInputTracker> trackerProvider;

  public OldTransactionFeedbackViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getTransactionRatingUseCaseProvider = getTransactionRatingUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OldTransactionFeedbackViewModel get() {
    // The providers are resolved in the order handle, use case, tracker. An exception from any of
    // them propagates, and no view model is built.
    return newInstance(handleProvider.get(), getTransactionRatingUseCaseProvider.get(), trackerProvider.get());
  }

  public static OldTransactionFeedbackViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    return new OldTransactionFeedbackViewModel_Factory(handleProvider, getTransactionRatingUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without wrapping
   * them in providers.
   */
  public static OldTransactionFeedbackViewModel newInstance(SavedStateHandle handle,
      GetTransactionRatingUseCase getTransactionRatingUseCase, FeedbackInputTracker tracker) {
    return new OldTransactionFeedbackViewModel(handle, getTransactionRatingUseCase, tracker);
  }
}
