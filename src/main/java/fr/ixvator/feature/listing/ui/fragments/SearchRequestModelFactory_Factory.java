/*
 * Builds a SearchRequestModelFactory from fourteen dependencies. It keeps one javax.inject
 * Provider per dependency and resolves them only when an instance is requested. The constructor
 * and create() just store the providers. get() pulls one value from each provider in field order
 * and passes them by position to newSearchRequestModelFactory, the only place here that calls the
 * SearchRequestModelFactory constructor. The resulting type is the one
 * SearchResultsFragment_MembersInjector writes into the fragment's viewModelFactory field.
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
import fr.ixvator.tracking.tealium.TealiumParser;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.search.SearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Its only state is fourteen final provider references, so one instance can serve any number of
 * get() calls. Nothing is resolved at construction, so no provider's object is touched until get()
 * runs.
 */
public final class SearchRequestModelFactory_Factory implements Factory<SearchRequestModelFactory> {
  /**
   * Each provider field feeds the constructor argument of the same type. The fields are final and
   * set once, so a dependency can never be swapped after the factory exists.
   */
  private final Provider<RenveLioManager> renveLioManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<PubUseCase> pubUseCaseProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<PubRequestManager> pubRequestManagerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FileUseCase> fileUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<TealiumParser> tealiumParserProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  /**
   * Only stores the references and calls get() on none of them. A null provider is not rejected
   * here and would throw a NullPointerException on the first get().
   */
  public SearchRequestModelFactory_Factory(Provider<RenveLioManager> renveLioManagerProvider,
      Provider<User> userProvider, Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<PubUseCase> pubUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileUseCase> fileUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<TealiumParser> tealiumParserProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider) {
    this.renveLioManagerProvider = renveLioManagerProvider;
    this.userProvider = userProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.pubUseCaseProvider = pubUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.pubRequestManagerProvider = pubRequestManagerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fileUseCaseProvider = fileUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.tealiumParserProvider = tealiumParserProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in exactly the listed
   * order on every call. If one throws, the later ones are skipped and no factory is built.
   */
  @Override
  public SearchRequestModelFactory get() {
    // Nothing is cached, so whether two results share a dependency instance depends only on how
    // each provider is bound.
    return newSearchRequestModelFactory(renveLioManagerProvider.get(), userProvider.get(), savedSearchUseCaseProvider.get(), pubUseCaseProvider.get(), quickReplyUseCaseProvider.get(), pubRequestManagerProvider.get(), referenceRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), eventBusProvider.get(), remoteConfigRepositoryProvider.get(), fileUseCaseProvider.get(), searchUseCaseProvider.get(), tealiumParserProvider.get(), searchResultTrackerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor and returns a new factory each time. All
   * fourteen parameter types differ, so a misordered call fails to compile instead of miswiring
   * dependencies.
   */
  public static SearchRequestModelFactory_Factory create(
      Provider<RenveLioManager> renveLioManagerProvider, Provider<User> userProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<PubUseCase> pubUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileUseCase> fileUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<TealiumParser> tealiumParserProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider) {
    return new SearchRequestModelFactory_Factory(renveLioManagerProvider, userProvider, savedSearchUseCaseProvider, pubUseCaseProvider, quickReplyUseCaseProvider, pubRequestManagerProvider, referenceRepositoryProvider, adObreRiaUseCaseProvider, eventBusProvider, remoteConfigRepositoryProvider, fileUseCaseProvider, searchUseCaseProvider, tealiumParserProvider, searchResultTrackerProvider);
  }

  /**
   * Builds the instance from dependencies that are already resolved, so a caller holding concrete
   * objects needs no providers. Arguments pass straight through without checks, so nulls reach the
   * SearchRequestModelFactory constructor unchanged. Keep the parameter order in step with that
   * constructor when dependencies change.
   */
  public static SearchRequestModelFactory newSearchRequestModelFactory(RenveLioManager renveLioManager, User user,
      SavedSearchUseCase savedSearchUseCase, PubUseCase pubUseCase,
      QuickReplyUseCase quickReplyUseCase, PubRequestManager pubRequestManager,
      ReferenceRepository referenceRepository, AdObreRiaUseCase adObreRiaUseCase,
      EventBus eventBus, RemoteConfigRepository remoteConfigRepository,
      FileUseCase fileUseCase, SearchUseCase searchUseCase, TealiumParser tealiumParser,
      SearchResultTracker searchResultTracker) {
    return new SearchRequestModelFactory(renveLioManager, user, savedSearchUseCase, pubUseCase, quickReplyUseCase, pubRequestManager, referenceRepository, adObreRiaUseCase, eventBus, remoteConfigRepository, fileUseCase, searchUseCase, tealiumParser, searchResultTracker);
  }
}
