/*
 * Constructs SuggestionsPresenter from five dependencies: an event bus, a keyword search use case,
 * a search navigation use case, a recent search location use case and a filter tracker. get
 * resolves every provider on each call and passes the values in constructor order. create wraps
 * the same providers in a new factory, and newSuggestionsPresenter skips providers when the caller
 * already holds the instances.
 */
package fr.ixvator.feature.search.suggestions.activity;

import dagger.internal.Factory;

import fr.ixvator.feature.search.tracking.SearchFilterTracker;
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase;
import fr.ixvator.feature.search.usecases.SearchNavigationUseCase;
import fr.ixvator.feature.searchlocation.usecases.RecentSearchLocationUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SuggestionsPresenter_Factory implements Factory<SuggestionsPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider;

  private final Provider<SearchNavigationUseCase> searchNavigationUseCaseProvider;

  private final Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider;

  private final Provider<SearchFilterTracker> trackerProvider;

  /**
   * Only the providers are kept, so no dependency is resolved while the factory is being built.
   */
  public SuggestionsPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider,
      Provider<SearchNavigationUseCase> searchNavigationUseCaseProvider,
      Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider,
      Provider<SearchFilterTracker> trackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.keywordSearchUseCaseProvider = keywordSearchUseCaseProvider;
    this.searchNavigationUseCaseProvider = searchNavigationUseCaseProvider;
    this.recentSearchLocationUseCaseProvider = recentSearchLocationUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SuggestionsPresenter get() {
    return new SuggestionsPresenter(eventBusProvider.get(), keywordSearchUseCaseProvider.get(), searchNavigationUseCaseProvider.get(), recentSearchLocationUseCaseProvider.get(), trackerProvider.get());
  }

  public static SuggestionsPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider,
      Provider<SearchNavigationUseCase> searchNavigationUseCaseProvider,
      Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider,
      Provider<SearchFilterTracker> trackerProvider) {
    // Same result as calling the constructor with these five providers.
    return new SuggestionsPresenter_Factory(eventBusProvider, keywordSearchUseCaseProvider, searchNavigationUseCaseProvider, recentSearchLocationUseCaseProvider, trackerProvider);
  }

  public static SuggestionsPresenter newSuggestionsPresenter(EventBus eventBus,
      KeywordSearchUseCase keywordSearchUseCase,
      SearchNavigationUseCase searchNavigationUseCase,
      RecentSearchLocationUseCase recentSearchLocationUseCase, SearchFilterTracker tracker) {
    // Passes the instances in the same order that get uses, so both paths build an equivalent
    // presenter.
    return new SuggestionsPresenter(eventBus, keywordSearchUseCase, searchNavigationUseCase, recentSearchLocationUseCase, tracker);
  }
}
