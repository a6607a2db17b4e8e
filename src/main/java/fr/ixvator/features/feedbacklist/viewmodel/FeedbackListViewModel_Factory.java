/*
 * Constructs FeedbackListViewModel from four dependencies: a SavedStateHandle, the feedback
 * history use case, the profile use case and a FeedbackListTracker. get resolves every provider on
 * each call, in constructor order, and forwards the values through newInstance. newInstance calls
 * the constructor directly with objects the caller has already built.
 */
package fr.ixvator.features.feedbacklist.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedbacklist.tracking.FeedbackListTracker;
import fr.ixvator.usecases.getfeedbackhistoryusecase.GetUserFeedbackHistoryUseCase;
import fr.ixvator.usecases.getprofile.GetProfileUseCase;

import javax.inject.Provider;

/**
 * The scope marker is empty, so every get yields a new view model and any reuse has to happen
 * outside this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackListViewModel_Factory implements Factory<FeedbackListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserFeedbackHistoryUseCase> getUserFeedbackHistoryUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * FeedbackListTracker carries the Reusable marker, so this provider may hand back a tracker that
   * was already built.
   */
  public final Provider<FeedbackListTracker> trackerProvider;

  public FeedbackListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserFeedbackHistoryUseCase> getUserFeedbackHistoryUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FeedbackListTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserFeedbackHistoryUseCaseProvider = getUserFeedbackHistoryUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeedbackListViewModel get() {
    // The providers are read in argument order, so if an earlier one throws, the later ones are
    // never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getUserFeedbackHistoryUseCaseProvider.get(), getProfileUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * create only stores the four providers; nothing is resolved until get runs.
   */
  public static FeedbackListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserFeedbackHistoryUseCase> getUserFeedbackHistoryUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FeedbackListTracker> trackerProvider) {
    return new FeedbackListViewModel_Factory(savedStateHandleProvider, getUserFeedbackHistoryUseCaseProvider, getProfileUseCaseProvider, trackerProvider);
  }

  public static FeedbackListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserFeedbackHistoryUseCase getUserFeedbackHistoryUseCase,
      GetProfileUseCase getProfileUseCase, FeedbackListTracker tracker) {
    return new FeedbackListViewModel(savedStateHandle, getUserFeedbackHistoryUseCase, getProfileUseCase, tracker);
  }
}
