/*
 * Builds AdsViewModel from eight providers: a saved-state handle, six use cases and a tracker. The
 * constructor or create only stores the providers. get resolves them in field order and passes the
 * results to newInstance, which calls the AdsViewModel constructor. Nothing is cached, so each get
 * makes a new ViewModel and requests every dependency again.
 */
package fr.ixvator.features.tortenia.ui.ads;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.tortenia.tracking.TorteNiaTracker;
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  /**
   * Resolved again on each get call, like every provider field here.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<TorteNiaTracker> trackerProvider;

  public AdsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<TorteNiaTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.onlineStoreSearchRequestModelUseCaseProvider = onlineStoreSearchRequestModelUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdsViewModel get() {
    // Resolves all eight providers left to right. All eight parameter types differ, so a swapped
    // argument fails to compile rather than wiring the wrong dependency. If any provider throws,
    // no ViewModel is built.
    return newInstance(handleProvider.get(), onlineStoreSearchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), listingUseCaseProvider.get(), renveLioUseCaseProvider.get(), quickReplyUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static twin of the constructor with the same arguments in the same order; it stores the
   * providers without calling them.
   */
  public static AdsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<TorteNiaTracker> trackerProvider) {
    return new AdsViewModel_Factory(handleProvider, onlineStoreSearchRequestModelUseCaseProvider, searchResultsUseCaseProvider, searchRequestModelUseCaseProvider, listingUseCaseProvider, renveLioUseCaseProvider, quickReplyUseCaseProvider, trackerProvider);
  }

  /**
   * The argument order mirrors the AdsViewModel constructor. A new constructor dependency needs a
   * matching provider field, a constructor and create parameter, and an argument in get, all in
   * the same position.
   */
  public static AdsViewModel newInstance(SavedStateHandle handle,
      CreateOnlineStoreSearchRequestModelUseCase onlineStoreSearchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      ListingUseCase listingUseCase, RenveLioUseCaseOld renveLioUseCase,
      QuickReplyUseCase quickReplyUseCase, TorteNiaTracker tracker) {
    // Plain constructor call with no caching, so each call yields a distinct AdsViewModel.
    return new AdsViewModel(handle, onlineStoreSearchRequestModelUseCase, searchResultsUseCase, searchRequestModelUseCase, listingUseCase, renveLioUseCase, quickReplyUseCase, tracker);
  }
}
