/*
 * Drives the keyword suggestion screen and edits the SearchRequestModel that lives in the state
 * handed over by attach. Because internalState and navigator are lateinit, attach must run before
 * any other call. While the user types, fetchSuggestions shows recent searches only, or joins
 * recent matches with remote matches, and always delivers results on the main thread. Picking a
 * suggestion saves its text, updates the keywords, their source code and possibly the category,
 * and then closes through the navigator. Each observer registers its subscription in disposables,
 * which unsubscribe cancels, and detach drops the view so late results go nowhere.
 */
package fr.ixvator.feature.search.suggestions.activity

import android.os.Parcelable
import com.crashlytics.android.Crashlytics
import fr.ixvator.feature.search.suggestions.mappers.SearchSuggestionMapper
import fr.ixvator.feature.search.tracking.SearchFilterTracker
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase
import fr.ixvator.feature.search.usecases.SearchNavigationUseCase
import fr.ixvator.feature.searchlocation.usecases.RecentSearchLocationUseCase
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Holds no data of its own beyond the current view, navigator and subscriptions; all search data
 * is read from and written to internalState.searchRequestModel.
 */
class SuggestionsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val keywordSearchUseCase: KeywordSearchUseCase,
    private val searchNavigationUseCase: SearchNavigationUseCase,
    private val recentSearchLocationUseCase: RecentSearchLocationUseCase,
    private val tracker: SearchFilterTracker
) : SuggestionsContract.Presenter {

    /**
     * Reading state before attach throws UninitializedPropertyAccessException, since the backing
     * field is lateinit.
     */
    override val state: SuggestionsContract.State
        get() = internalState

    private lateinit var internalState: SuggestionsContract.State
    private lateinit var navigator: SuggestionsContract.Navigator
    /**
     * Nullable so callbacks that finish after detach skip the view through the safe call instead
     * of touching a dead screen.
     */
    private var view: SuggestionsContract.View? = null
    /**
     * clear in unsubscribe disposes the subscriptions held here but keeps the composite usable, so
     * a later attach can subscribe again.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: SuggestionsContract.View, state: SuggestionsContract.State) {
        this.view = view
        this.internalState = state
        this.navigator = SuggestionsNavigator(state.searchCaller, searchNavigationUseCase, eventBus)

        val keywords = internalState.searchRequestModel.keywords
        // A null keywords value is shown as an empty field.
        view.showKeywords(keywords ?: "")
        view.showCriteriaCount(internalState.searchRequestModel.filtersCount)
        if (internalState.searchRequestModel.isTitleOnly) {
            view.enableIsTitleOnly()
        } else {
            view.disableIsTitleOnly()
        }
        // For HOME and DISCOVERY we load latest locations if none was already set
        if (internalState.searchRequestModel.locations.isEmpty() && isHomeOrDiscoveryCaller()) {
            // The result is only written into the model's locations; the view is not told, so
            // nothing on screen changes when it arrives.
            fetchRecentLocations()
        }
    }

    override fun detach() {
        // Running requests keep going; only unsubscribe cancels them.
        view = null
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    private fun isHomeOrDiscoveryCaller(): Boolean {
        return internalState.searchCaller == SearchCaller.HOME ||
            internalState.searchCaller == SearchCaller.DISCOVERY
    }

    override fun fetchSuggestions(input: String?) {
        // The raw input is stored first so a later refetch after a deletion reuses exactly what
        // the user typed.
        internalState.searchRequestModel.keywords = input
        // Both null and "" fall back to recent searches with no remote call.
        if (input.isNullOrEmpty()) {
            fetchDefaultSuggestions()
        } else {
            val remoteObservable = keywordSearchUseCase.getSuggestionsMatching(input)
                .map { SearchSuggestionMapper.mapParrotSuggestions(it) }

            // zipWith emits only once both Singles succeed, with recent items first; for example,
            // 2 recent and 3 remote matches give a list of 5 with the recent ones at the top. If
            // either source fails, onError runs and nothing is shown.
            keywordSearchUseCase.getRecentKeywordSearchMatching(input)
                .map { SearchSuggestionMapper.mapRecentSearches(it) }
                .zipWith(remoteObservable, BiFunction<List<KeywordSearchItem>, List<KeywordSearchItem>, List<KeywordSearchItem>> { t1, t2 -> t1 + t2 })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<KeywordSearchItem>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(recentSearchesByKeyword: List<KeywordSearchItem>) {
                        Timber.i("suggestions retrieved with success")
                        view?.showSuggestions(recentSearchesByKeyword)
                    }

                    override fun onError(e: Throwable) {
                        // The failure is only logged, so the list on screen stays as it was.
                        Timber.i(e, "retrieving suggestions failed : %s", e.message)
                    }
                })
        }
    }

    /**
     * Used when the input is empty; the list holds only mapped recent searches.
     */
    private fun fetchDefaultSuggestions() {
        keywordSearchUseCase.getRecentKeywordSearches()
            .map { SearchSuggestionMapper.mapRecentSearches(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<KeywordSearchItem>> {

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(recentSearchesByKeyword: List<KeywordSearchItem>) {
                    Timber.i("getRecentSearchByKeyword success")
                    view?.showSuggestions(recentSearchesByKeyword)
                }

                override fun onError(e: Throwable) {
                    Timber.i(e, "getRecentSearchByKeyword failed : ")
                }
            })
    }

    private fun fetchRecentLocations(): Disposable {
        return recentSearchLocationUseCase.recentLocations
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The whole location list is replaced with a mutable copy of the recent locations,
                // not merged.
                internalState.searchRequestModel.locations = it.toMutableList()
            }, Consumer { throwable ->
                Timber.e(throwable)
                Crashlytics.logException(throwable)
                Sentry.capture(throwable)
            })
    }

    override fun searchForTitleOnly(titleOnly: Boolean) {
        internalState.searchRequestModel.isTitleOnly = titleOnly
    }

    override fun onSuggestionDeleted(suggestion: KeywordSearchItem) {
        val keyword = suggestion.text
        // The deletion's result is observed on the main thread, so the refetch below starts on
        // the main thread; each fetch switches to the main thread itself before touching the
        // view.
        keywordSearchUseCase.deleteSearchByKeyword(keyword)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {
                    Timber.i("Deleted search with keyword %s", keyword)
                    // A refetch runs on success and on failure alike, so the list is rebuilt from
                    // the store whatever the outcome of the delete.
                    fetchSuggestions(internalState.searchRequestModel.keywords)
                }

                override fun onError(e: Throwable) {
                    Timber.e("Error while deleting search with keyword %s : %s", keyword, e.message)
                    fetchSuggestions(internalState.searchRequestModel.keywords)
                }
            })
    }

    override fun onSuggestionSelected(suggestion: KeywordSearchItem) {
        // Saving runs asynchronously, and navigation below does not wait for it to finish.
        saveSuggestion(suggestion)
        val searchRequestModel = internalState.searchRequestModel
        searchRequestModel.source = 1
        searchRequestModel.keywords = suggestion.text

        val category = suggestion.category
        // The code is derived from the suggestion before any category change is applied.
        searchRequestModel.keywordsSource = getKeywordSource(suggestion.searchType, category)

        // Sets Category if available
        if (category != null && searchRequestModel.category != category) {
            searchRequestModel.clearDynamicFilters()
            searchRequestModel.category = category
        }

        navigator.closeWithResultsFromKeyword(searchRequestModel)
    }

    // Maps the suggestion type (and whether it carries a category) to a keywords source code
    private fun getKeywordSource(searchType: Int?, category: Category?): Int = when (searchType) {
        // For example, searchType 1 with a category gives 0 and without one gives 1, searchType 0
        // gives 2, and null or any other type gives 3.
        0 -> 2
        1 -> if (category != null) 0 else 1
        else -> 3
    }

    override fun onMoreCriteriaClicked() {
        // Callers from BOOKMARK edit filters on the saved-search screen; every other caller goes
        // to the advanced filter.
        if (internalState.searchCaller === SearchCaller.BOOKMARK)
            navigator.openSavedSearchFilter(internalState.searchRequestModel)
        else
            navigator.openAdvancedFilter(internalState.searchRequestModel)
    }

    override fun onIMEActionSearchClicked() {
        // Sends the current request model to tracking only; it starts no search here.
        tracker.trackIMEActionSearch(state.searchRequestModel)
    }

    private fun saveSuggestion(suggestion: KeywordSearchItem) {
        val keywords = suggestion.text
        // Null or empty text is logged and not saved, and onSuggestionSelected still goes on to
        // navigate.
        if (keywords.isNullOrEmpty()) {
            Timber.e("Error while saving a suggestion, it was null or empty")
            return
        }

        keywordSearchUseCase.saveSearchByKeyword(keywords)
            .observeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {
                    Timber.i("addSearchKeyword success for %s", keywords)
                }

                override fun onError(e: Throwable) {
                    Timber.e("addSearchKeyword failed for keyword %s : %s", keywords, e.message)
                }
            })
    }

    override fun buildState(searchCaller: SearchCaller, searchRequestModel: SearchRequestModel,
    ): SuggestionsState {
        // Pairs the caller with the request model; the caller later decides the navigator and
        // whether recent locations are loaded.
        return SuggestionsPresenter.SuggestionsState(searchCaller, searchRequestModel)
    }

    @Parcelize
    class SuggestionsState(
        override val searchCaller: SearchCaller,
        override val searchRequestModel: SearchRequestModel
    ) : SuggestionsContract.State, Parcelable
}
