/*
 * Supplies instances of FeedbackHistoryViewModel.Factory, the view model's nested factory class,
 * built from a saved-state registry owner, the feedback history use case, the remote config
 * repository and the UI mapper. get resolves the four providers in argument order and hands the
 * values to newInstance, which calls that nested class's constructor. Each get therefore returns a
 * new Factory object. create and the constructor only store the providers.
 */
package fr.ixvator.feedback.listing;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feedback.listing.model.mapper.FeedbackUiMapper;
import fr.ixvator.usecases.getfeedbackhistoryusecase.GetFeedbackHistoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackHistoryViewModel_Factory_Factory implements Factory<FeedbackHistoryViewModel.Factory> {
  /**
   * The SavedStateRegistryOwner comes from its provider and is passed unchanged to the nested
   * factory; which owner it is depends entirely on how this provider is bound.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetFeedbackHistoryUseCase> getFeedbackHistoryUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FeedbackUiMapper> mapperProvider;

  public FeedbackHistoryViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetFeedbackHistoryUseCase> getFeedbackHistoryUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeedbackUiMapper> mapperProvider) {
    this.ownerProvider = ownerProvider;
    this.getFeedbackHistoryUseCaseProvider = getFeedbackHistoryUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedbackHistoryViewModel.Factory get() {
    // A provider that throws here stops the call before any Factory is built, and the providers
    // after it are not asked.
    return newInstance(ownerProvider.get(), getFeedbackHistoryUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), mapperProvider.get());
  }

  public static FeedbackHistoryViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetFeedbackHistoryUseCase> getFeedbackHistoryUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeedbackUiMapper> mapperProvider) {
    return new FeedbackHistoryViewModel_Factory_Factory(ownerProvider, getFeedbackHistoryUseCaseProvider, remoteConfigRepositoryProvider, mapperProvider);
  }

  /**
   * Builds the nested factory from values the caller already holds, bypassing every provider; the
   * arguments are passed positionally, so their order must match the constructor.
   */
  public static FeedbackHistoryViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetFeedbackHistoryUseCase getFeedbackHistoryUseCase,
      RemoteConfigRepository remoteConfigRepository, FeedbackUiMapper mapper) {
    return new FeedbackHistoryViewModel.Factory(owner, getFeedbackHistoryUseCase, remoteConfigRepository, mapper);
  }
}
