/*
 * Builds a SearchResultsViewModel from fifteen dependencies: the fourteen that
 * SearchRequestModelFactory_Factory also supplies, plus a SearchRequestModel that becomes the view
 * model's initialRequestModel argument. As in that class, providers are only stored at
 * construction and are resolved in get(). get() forwards the values to newSearchResultsViewModel,
 * the only place here that calls the SearchResultsViewModel constructor. The argument order
 * differs from the sibling factory: QuickReplyUseCase comes before PubUseCase, and
 * SearchResultTracker before TealiumParser, so signatures cannot be copied between the two files.
 */
package fr.ixvator.feature.listing.ui.fragments;

import dagger.internal.Factory;

import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.feature.listing.ui.tracking.SearchResultTracker;
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase;
import fr.ixvator.manager.RenveLioManager;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.tealium.TealiumParser;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.search.SearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Its only state is its final providers, so it can be reused for repeated get() calls. Each call
 * builds a new SearchResultsViewModel with new.
 */
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<RenveLioManager> renveLioManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<PubUseCase> pubUseCaseProvider;

  private final Provider<PubRequestManager> pubRequestManagerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FileUseCase> fileUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  private final Provider<TealiumParser> tealiumParserProvider;

  /**
   * This is the only dependency that SearchRequestModelFactory_Factory lacks. It is resolved again
   * on every get(), so each view model starts from whatever this provider yields at that moment,
   * not a value fixed when the factory was built.
   */
  private final Provider<SearchRequestModel> searchRequestModelProvider;

  /**
   * Stores references only. Null providers are accepted and would fail with a NullPointerException
   * at the first get().
   */
  public SearchResultsViewModel_Factory(Provider<RenveLioManager> renveLioManagerProvider,
      Provider<User> userProvider, Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<PubUseCase> pubUseCaseProvider, Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileUseCase> fileUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<TealiumParser> tealiumParserProvider,
      Provider<SearchRequestModel> searchRequestModelProvider) {
    this.renveLioManagerProvider = renveLioManagerProvider;
    this.userProvider = userProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.pubUseCaseProvider = pubUseCaseProvider;
    this.pubRequestManagerProvider = pubRequestManagerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fileUseCaseProvider = fileUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.tealiumParserProvider = tealiumParserProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
  }

  /**
   * The fifteen provider calls run left to right in field order. If one throws, the rest are
   * skipped and no view model is created.
   */
  @Override
  public SearchResultsViewModel get() {
    // Nothing is cached here, so whether view models share a dependency is decided by each
    // provider's binding.
    return newSearchResultsViewModel(renveLioManagerProvider.get(), userProvider.get(), savedSearchUseCaseProvider.get(), quickReplyUseCaseProvider.get(), pubUseCaseProvider.get(), pubRequestManagerProvider.get(), referenceRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), eventBusProvider.get(), remoteConfigRepositoryProvider.get(), fileUseCaseProvider.get(), searchUseCaseProvider.get(), searchResultTrackerProvider.get(), tealiumParserProvider.get(), searchRequestModelProvider.get());
  }

  /**
   * Gives the same result as the constructor. All fifteen parameter types are distinct, so a
   * misordered call fails to compile instead of silently swapping dependencies.
   */
  public static SearchResultsViewModel_Factory create(
      Provider<RenveLioManager> renveLioManagerProvider, Provider<User> userProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<PubUseCase> pubUseCaseProvider, Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileUseCase> fileUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<TealiumParser> tealiumParserProvider,
      Provider<SearchRequestModel> searchRequestModelProvider) {
    return new SearchResultsViewModel_Factory(renveLioManagerProvider, userProvider, savedSearchUseCaseProvider, quickReplyUseCaseProvider, pubUseCaseProvider, pubRequestManagerProvider, referenceRepositoryProvider, adObreRiaUseCaseProvider, eventBusProvider, remoteConfigRepositoryProvider, fileUseCaseProvider, searchUseCaseProvider, searchResultTrackerProvider, tealiumParserProvider, searchRequestModelProvider);
  }

  /**
   * Lets callers that already hold every dependency build a view model without providers. The last
   * parameter is named initialRequestModel, while the provider field calls the same value
   * searchRequestModel. Arguments pass through unchecked, in the exact order the
   * SearchResultsViewModel constructor expects.
   */
  public static SearchResultsViewModel newSearchResultsViewModel(RenveLioManager renveLioManager, User user,
      SavedSearchUseCase savedSearchUseCase, QuickReplyUseCase quickReplyUseCase,
      PubUseCase pubUseCase, PubRequestManager pubRequestManager,
      ReferenceRepository referenceRepository, AdObreRiaUseCase adObreRiaUseCase,
      EventBus eventBus, RemoteConfigRepository remoteConfigRepository, FileUseCase fileUseCase,
      SearchUseCase searchUseCase, SearchResultTracker searchResultTracker,
      TealiumParser tealiumParser, SearchRequestModel initialRequestModel) {
    return new SearchResultsViewModel(renveLioManager, user, savedSearchUseCase, quickReplyUseCase, pubUseCase, pubRequestManager, referenceRepository, adObreRiaUseCase, eventBus, remoteConfigRepository, fileUseCase, searchUseCase, searchResultTracker, tealiumParser, initialRequestModel);
  }
}
