/*
 * Creates FeedbackHistoryViewModel instances, which need a SavedStateHandle supplied at runtime
 * along with injected services. The factory holds providers for the use case, the remote config
 * repository, the UI mapper and the tracker. get(handle) resolves all four at call time and passes
 * them, together with the handle, to newInstance, which calls the constructor. Because get takes
 * an argument, the class does not implement Dagger's Factory;
 * FeedbackHistoryViewModel_Factory_Impl adapts it to FeedbackHistoryViewModel.Factory.
 */
package fr.ixvator.features.feedback.listing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.feedback.listing.model.mapper.FeedbackUiMapper;
import fr.ixvator.features.feedback.tracking.FeedbackHistoryTracker;
import fr.ixvator.usecases.getfeedbackhistoryusecase.GetFeedbackHistoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHistoryViewModel_Factory {
  private final Provider<GetFeedbackHistoryUseCase> getFeedbackHistoryUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FeedbackUiMapper> mapperProvider;

  private final Provider<FeedbackHistoryTracker> feedbackHistoryTrackerProvider;

  public FeedbackHistoryViewModel_Factory(
      Provider<GetFeedbackHistoryUseCase> getFeedbackHistoryUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeedbackUiMapper> mapperProvider,
      Provider<FeedbackHistoryTracker> feedbackHistoryTrackerProvider) {
    this.getFeedbackHistoryUseCaseProvider = getFeedbackHistoryUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.feedbackHistoryTrackerProvider = feedbackHistoryTrackerProvider;
  }

  public FeedbackHistoryViewModel get(SavedStateHandle handle) {
    // Every call resolves each provider again, so two view models share a dependency only when
    // that provider returns the same instance. The handle is passed through unchanged.
    return newInstance(handle, getFeedbackHistoryUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), mapperProvider.get(), feedbackHistoryTrackerProvider.get());
  }

  public static FeedbackHistoryViewModel_Factory create(
      Provider<GetFeedbackHistoryUseCase> getFeedbackHistoryUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeedbackUiMapper> mapperProvider,
      Provider<FeedbackHistoryTracker> feedbackHistoryTrackerProvider) {
    return new FeedbackHistoryViewModel_Factory(getFeedbackHistoryUseCaseProvider, remoteConfigRepositoryProvider, mapperProvider, feedbackHistoryTrackerProvider);
  }

  // The parameter order matches the FeedbackHistoryViewModel constructor: the handle comes from
  // the caller and the other four come from providers.
  public static FeedbackHistoryViewModel newInstance(SavedStateHandle handle,
      GetFeedbackHistoryUseCase getFeedbackHistoryUseCase,
      RemoteConfigRepository remoteConfigRepository, FeedbackUiMapper mapper,
      FeedbackHistoryTracker feedbackHistoryTracker) {
    return new FeedbackHistoryViewModel(handle, getFeedbackHistoryUseCase, remoteConfigRepository, mapper, feedbackHistoryTracker);
  }
}
