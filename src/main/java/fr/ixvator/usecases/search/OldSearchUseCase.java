/*
 * Runs ad searches for several screens (store part listings kept as a per-store stack, pro store,
 * account dashboard, saved ads and a single ad) and keeps the latest results of each in fields.
 * Most search methods subscribe themselves. Each pipeline turns the response into SearchResults,
 * passing the locally saved ad ids to the factory, and merges it into the stored results in
 * doOnSuccess. It then publishes a copy as Results.Success, or Results.Error on failure, through
 * one shared subject read via getDataObservable. getAdById and getAdCount instead return their
 * Single unsubscribed.
 */
package fr.ixvator.usecases.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.utils.SearchResultsFactory;
import fr.ixvator.feature.search.models.SearchRequestUtils;
import fr.ixvator.repositories.dashboardads.DashboardAdsRepository;
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.search.AdFactory;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.repositories.search.models.request.AdsIdList;
import fr.ixvator.repositories.search.models.response.ApiAd;
import fr.ixvator.repositories.search.models.response.SearchResponse;
import fr.ixvator.usecases.search.entities.Results;
import fr.ixvator.usecases.search.exceptions.DataIncoherentException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Singleton;

@Deprecated
@Singleton
public class OldSearchUseCase {

    private final Context mContext;
    private final SearchRepository mSearchRepository;
    private final DashboardAdsRepository mDashboardAdsRepository;
    private final ReferenceRepository mReferenceRepository;
    private final RenveLioLocalRepository mRenveLioLocalRepository;

    /**
     * Latest results per screen. Each stays null until its matching search first succeeds, and
     * later pages are appended into the same object.
     */
    private SearchResults mDashboardSearchResults;
    private SearchResults mRenveLioSearchResults;
    private SearchResults mStoreProSearchResults;
    private SearchResults mSingleAdSearchResults;

    // Stack of store part search results, each paired with the store user id
    private final LinkedList<Pair<String, SearchResults>> mStorePartSearchResultsStack = new LinkedList<>();

    /**
     * Single channel for every self-subscribed search. A PublishSubject replays nothing, so
     * results emitted before a caller subscribes are lost.
     */
    private final PublishSubject<Results> mDataObservable = PublishSubject.create();
    /**
     * Holds the subscriptions of in-flight searches. Clearing it disposes them, so their results
     * never reach the subject or the stored fields.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public OldSearchUseCase(@NonNull Context context,
                            @NonNull SearchRepository searchRepository,
                            @NonNull DashboardAdsRepository dashboardAdsRepository,
                            @NonNull ReferenceRepository referenceRepository,
                            @NonNull RenveLioLocalRepository renveLioLocalRepository) {
        mContext = context;
        mRenveLioLocalRepository = renveLioLocalRepository;
        mReferenceRepository = referenceRepository;
        mSearchRepository = searchRepository;
        mDashboardAdsRepository = dashboardAdsRepository;
    }

    /**
     * Loads one store's part listing. Example: browsing store A and then store B pushes A and then
     * B, and going back calls dropPartSearchResults(B) so that A is on top again. With
     * clearPreviousResult, a fresh REPLACE_ALL on B first pops B's old entry instead of stacking a
     * second one.
     */
    public void partShopSearch(@NonNull SearchRequestModel requestModel, boolean clearPreviousResult) {
        LBCLogger.i("Calling partShopSearch");

        mSearchRepository.search(SearchRequestUtils.INSTANCE.buildSearchRequest(requestModel))
                .map(searchResponse -> toSearchResult(searchResponse, requestModel.getPageIndex()))
                .doOnSuccess(searchResults -> {
                    String userId = requestModel.getUserId();

                    if (ListInsertionMode.REPLACE_ALL.equals(requestModel.getListInsertionMode())) {
                        // drop the previous search made on the same store
                        if (clearPreviousResult
                                && mStorePartSearchResultsStack.peek() != null
                                && mStorePartSearchResultsStack.peek().first.equals(userId)) {
                            mStorePartSearchResultsStack.pop();
                        }
                        // Pushed even when the top belongs to another store. When
                        // clearPreviousResult is false, this also stacks a second entry for the
                        // same store.
                        mStorePartSearchResultsStack.push(new Pair<>(userId, searchResults));
                    } else {
                        // An empty stack gives null results, which the check below reports.
                        Pair<String, SearchResults> stackHead = mStorePartSearchResultsStack.peek();
                        SearchResults precedentSearchResults = stackHead != null ? stackHead.second : null;

                        // check the previous results exist
                        assertSearchResultNotNull("Searching part resukts of " + precedentSearchResults, precedentSearchResults);

                        // Appends the new page to the top entry whichever store it belongs to,
                        // because userId is not checked in this branch.
                        precedentSearchResults.addAds(searchResults.getAds());
                    }

                    // keep the paging state in the request model
                    requestModel.setPageIndex(searchResults.getCurrentPage());
                    // Writing page and pivot back into the caller's model means the next call with
                    // the same model carries them into the following request.
                    requestModel.setPivot(searchResults.getPivot());
                })
                .subscribe(createSearchResultObserver());
    }

    /**
     * The zero limits are set on the built request, so the response carries only the total. The
     * Single is returned unsubscribed and no stored results change.
     */
    public Single<Integer> getAdCount(@NonNull SearchRequestModel requestModel) {
        LBCLogger.i("Calling getAdCount");
        SearchRequest request = SearchRequestUtils.INSTANCE.buildSearchRequest(requestModel);
        request.setLimit(0);
        request.setFeaturedLimit(0);
        return mSearchRepository.search(request).map(SearchResponse::getTotal);
    }

    /**
     * Fetches all given ids in one call. An empty body gives empty results, otherwise every
     * returned ad is built and marked saved. The outcome replaces mRenveLioSearchResults
     * wholesale.
     */
    public void fetchRenveLio(@NonNull Collection<String> ids) {
        LBCLogger.i("Calling fetchRenveLio");
        Single<SearchResults> renveLio = mSearchRepository.fetchAds(new AdsIdList(ids))
                .map(response -> {
                    List<ApiAd> apiAds = response.body();
                    if(CollectionUtils.isEmpty(apiAds)) {
                        return SearchResultsFactory.empty();
                    } else {
                        List<Ad> ads = new ArrayList<>();
                        for(ApiAd apiAd : apiAds) {
                            Ad ad = AdFactory.from(mContext, mReferenceRepository, apiAd);
                            ad.setSaved(true);
                            ads.add(ad);
                        }
                        return SearchResultsFactory.from(ads);
                    }
                })
                .doOnSuccess(searchResults -> mRenveLioSearchResults = searchResults);

        // Assigning mRenveLioSearchResults happens in doOnSuccess, before the observer publishes a
        // copy.
        renveLio.subscribe(createSearchResultObserver());
    }

    public void torteNiaSearch(@NonNull SearchRequestModel requestModel) {
        LBCLogger.i("Calling torteNiaSearch");

        mSearchRepository.search(SearchRequestUtils.INSTANCE.buildSearchRequest(requestModel))
                .map(searchResponse -> toSearchResult(searchResponse, requestModel.getPageIndex()))
                .doOnSuccess(searchResults -> {
                    if (ListInsertionMode.REPLACE_ALL.equals(requestModel.getListInsertionMode())) {
                        mStoreProSearchResults = searchResults;
                    } else {
                        // check the previous results exist
                        assertSearchResultNotNull("Pro shop", mStoreProSearchResults);

                        mStoreProSearchResults.addAds(searchResults.getAds());
                    }

                    requestModel.setPageIndex(searchResults.getCurrentPage());
                    requestModel.setPivot(searchResults.getPivot());
                })
                .subscribe(createSearchResultObserver());
    }

    /**
     * The map and doOnSuccess run only once the caller subscribes, so mSingleAdSearchResults is
     * set only on success. Nothing is published on the data subject.
     */
    public Single<Ad> getAdById(@NonNull String adId) {
        Single<Ad> ad = mSearchRepository.getAdById(adId)
                .map(apiAd -> AdFactory.from(mContext, mReferenceRepository, apiAd))
                .doOnSuccess(inflatedAd -> mSingleAdSearchResults = new SearchResults(inflatedAd));
        return ad;
    }

    /**
     * Same flow as torteNiaSearch, but the request goes to the dashboard repository and uses the
     * DashboardSearchResponse overload of toSearchResult.
     */
    public void accountDashboardSearch(@NonNull SearchRequestModel requestModel) {
        LBCLogger.i("Calling accountDashboardSearch");

        mDashboardAdsRepository.search(SearchRequestUtils.INSTANCE.buildSearchRequest(requestModel))
                .map(dashboardSearchResponse -> toSearchResult(dashboardSearchResponse, requestModel.getPageIndex()))
                .doOnSuccess(searchResults -> {
                    if (ListInsertionMode.REPLACE_ALL.equals(requestModel.getListInsertionMode())) {
                        mDashboardSearchResults = searchResults;
                    } else {
                        // check the previous results exist
                        assertSearchResultNotNull("Dashboard", mDashboardSearchResults);

                        mDashboardSearchResults.addAds(searchResults.getAds());
                    }

                    requestModel.setPageIndex(searchResults.getCurrentPage());
                    requestModel.setPivot(searchResults.getPivot());
                })
                .subscribe(createSearchResultObserver());
    }

    /**
     * Edits the stored saved-ad results in place without publishing anything. It needs
     * fetchRenveLio to have succeeded first, since the field is dereferenced directly.
     */
    public void deleteRenveLio(@NonNull List<Ad> ads) {
        for(Ad ad : ads) {
            mRenveLioSearchResults.deleteAd(ad);
        }
    }

    public void addRenveLio(@NonNull List<Ad> ads) {
        LBCLogger.i("Calling addSavedAd");
        for(Ad ad  : ads) {
            mRenveLioSearchResults.addAd(ad, 0);
        }
    }

    @NonNull
    private SingleObserver<SearchResults> createSearchResultObserver() {
        return new SingleObserver<SearchResults>() {
                @Override public void onSubscribe(Disposable d) {
                    // Registering each subscription here lets stopListeningToResults dispose all
                    // of them at once.
                    OldSearchUseCase.this.mDisposables.add(d);
                }

                // This is the pipeline's own value. For REPLACE_ALL that is the stored object, but
                // when appending it is only the new page, and the merged list stays in the stored
                // field that the getters return.
                @Override public void onSuccess(SearchResults searchResults) {
                    mDataObservable.onNext(new Results.Success(searchResults.copy()));
                }

                @Override public void onError(Throwable e) {
                    // Errors become a Results value instead of terminating the subject, so later
                    // searches can still publish.
                    mDataObservable.onNext(new Results.Error(e));
                }
        };
    }

    @NonNull
    private SearchResults toSearchResult(@NonNull SearchResponse response, int currentPage) {
        // blockingGet waits for the saved ids on whatever thread runs map, as decided by the
        // search Single's scheduling.
        List<String> loadRenveLioIds = mRenveLioLocalRepository.loadRenveLioIds().blockingGet();
        return SearchResultsFactory.from(mContext, mReferenceRepository, loadRenveLioIds, response, currentPage);
    }

    @NonNull
    private SearchResults toSearchResult(@NonNull DashboardSearchResponse response, int currentPage) {
        List<String> loadRenveLioIds = mRenveLioLocalRepository.loadRenveLioIds().blockingGet();
        return SearchResultsFactory.from(mContext, mReferenceRepository, loadRenveLioIds, response, currentPage);
    }

    /**
     * Thrown from inside doOnSuccess, this becomes onError on the Single, so subscribers get a
     * Results.Error carrying DataIncoherentException after the problem is logged.
     */
    private void assertSearchResultNotNull(@NonNull String caller, @Nullable SearchResults searchResults) throws DataIncoherentException {
        if (searchResults == null) {
            LBCLogger.r(new Throwable("Previous SearchResult is null in ADD_BOTTOM case, their's a problem ! Calling case : " + String.format("%s search", caller)));
            throw new DataIncoherentException();
        }
    }

    @Nullable
    public SearchResults getDashboardSearchResults() {
        return mDashboardSearchResults;
    }

    @Nullable
    public SearchResults getRenveLioSearchResults() {
        return mRenveLioSearchResults;
    }

    @Nullable
    public SearchResults getStorePartSearchResults() {
        if (mStorePartSearchResultsStack != null) {
            // The top of the stack holds the most recently pushed store's results, or is null when
            // the stack is empty.
            Pair<String, SearchResults> stackItem = mStorePartSearchResultsStack.peek();
            return stackItem != null ? stackItem.second : null;
        }
        return null;
    }

    /**
     * Pops only when the top belongs to userId, so a call for another store leaves the stack
     * untouched. Entries lower down are never removed here.
     */
    public void dropPartSearchResults(@NonNull String userId) {
        Pair<String, SearchResults> searchResultsHead = mStorePartSearchResultsStack.peek();
        if (searchResultsHead != null
                && searchResultsHead.first.equals(userId)) {
            mStorePartSearchResultsStack.pop();
        }
    }

    @Nullable
    public SearchResults getStoreProSearchResults() {
        return mStoreProSearchResults;
    }

    @Nullable
    public SearchResults getSingleAdSearchResults() {
        return mSingleAdSearchResults;
    }

    /**
     * Runs on subscription and prunes the stored saved-ad results in place to the given ids, then
     * emits that same object. If fetchRenveLio never succeeded the field is null, and fromCallable
     * then signals a NullPointerException error.
     */
    public Single<SearchResults> removeRenveLioNotInListById(@NonNull List<String> adIds) {
        return Single.fromCallable(() -> {
            if (mRenveLioSearchResults != null) {
                mRenveLioSearchResults.removeAdsNotInListById(adIds);
            }

            return mRenveLioSearchResults;
        });
    }

    public Observable<Results> getDataObservable() {
        return mDataObservable;
    }

    /**
     * clear keeps the CompositeDisposable usable, so later searches still register and publish.
     */
    public void stopListeningToResults() {
        mDisposables.clear();
    }

}
