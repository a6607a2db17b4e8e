/*
 * Drives the search screen by choosing which view to show, either the keyword view, the advanced
 * filters or the saved-search filters. On attach, when the state is flagged as initializing, it
 * picks the view from the state's target. After that, navigation events delivered by the EventBus
 * switch between these views or close the screen with results. The view is held only between
 * attach and detach, while the state stays across detach. Events arrive only between subscribe and
 * unsubscribe.
 */
package fr.ixvator.feature.search.suggestions.activity

import com.crashlytics.android.Crashlytics
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.common.utils.AnalyticsUtils
import fr.ixvator.feature.search.events.SearchNavigationEvents
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.tracking.analytics.AnalyticsManager
import io.sentry.Sentry
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

/**
 * The EventBus delivers navigation events here, and the AnalyticsManager records which search view
 * was opened.
 */
class SearchPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) : SearchContract.Presenter {

    @Parcelize
    class SearchState(
        override val caller: SearchCaller,
        override val target: SearchTarget,
        override val savedSearchId: String?,
        override val searchRequestModel: SearchRequestModel,
        override val initialization: Boolean
    ) : SearchContract.State

    private var state: SearchContract.State? = null
    private var view: SearchContract.View? = null

    override fun attach(view: SearchContract.View, state: SearchContract.State) {
        this.view = view
        this.state = state
        // Without the initialization flag, attach only stores the view and state and leaves the
        // view's current content as it is.
        if (state.initialization) {

            when (state.target) {
                SearchTarget.KEYWORDS -> showKeywordsFilter(state.caller, state.searchRequestModel)
                SearchTarget.FILTERS -> showAdvancedFilters(state.caller, state.searchRequestModel)
                SearchTarget.SAVED_SEARCH -> showSavedSearchFilters(
                    state.caller,
                    state.searchRequestModel,
                    state.savedSearchId
                )
                else -> {
                    // The args array is empty, so the report message ends with nothing after "args
                    // = ".
                    val args = emptyArray<Any?>()
                    Timber.e("Cannot get search target", *args)
                    // Report the unexpected target to every crash reporter
                    val exception = LBCLogger.CustomLBCLoggerException(
                        "Cannot get search target | args = " + args.joinToString { it.toString() }
                    )
                    Timber.e(exception)
                    Crashlytics.logException(exception)
                    Sentry.capture(exception)
                }
            }
        }
    }

    override fun detach() {
        view = null
    }

    override fun subscribe() {
        // EventBus throws if the same subscriber is registered twice, so repeated subscribe calls
        // are guarded here.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unsubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The function is called only by EventBus through reflection. ThreadMode.MAIN makes it run on
     * the main thread, so it can touch the view directly.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationEvent(event: SearchNavigationEvents) {
        when (event) {
            is SearchNavigationEvents.ShowCriteriasEvent -> {
                showAdvancedFilters(
                    event.searchCaller,
                    event.searchRequestModel
                )
            }
            is SearchNavigationEvents.ShowKeywordsEvent -> {
                showKeywordsFilter(
                    event.searchCaller,
                    event.searchRequestModel
                )
            }
            is SearchNavigationEvents.ShowSavedSearchCriteriasEvent -> {
                // The saved-search id comes from the attached state rather than the event, so
                // attach must run before this event arrives.
                showSavedSearchFilters(
                    event.searchCaller,
                    event.searchRequestModel,
                    state!!.savedSearchId
                )
            }
            is SearchNavigationEvents.CloseWithResultsEvent -> {
                // The close is skipped while no view is attached.
                view?.closeWithResults(event.searchRequestModel, event.searchCaller)
            }
        }
    }

    /**
     * Everything in the run block, including the analytics event, is skipped when no view is
     * attached. Null keywords are shown as an empty string.
     */
    private fun showAdvancedFilters(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        view?.run {
            showKeywords(searchRequestModel.keywords ?: "")
            showAdvancedFilterView(searchRequestModel, caller)
            analyticsManager.logEvent(
                "search_advanced_search_opened",
                AnalyticsUtils.createOpenSearchBundle(caller)
            )
        }
    }

    private fun showKeywordsFilter(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        view?.run {
            showKeywords(searchRequestModel.keywords ?: "")
            showKeywordsFilterView(searchRequestModel, caller)
            analyticsManager.logEvent(
                "search_keyword_search_opened",
                AnalyticsUtils.createOpenSearchBundle(caller)
            )
        }
    }

    /**
     * Unlike the other two show methods, this one logs no analytics event.
     */
    private fun showSavedSearchFilters(
        caller: SearchCaller,
        searchRequestModel: SearchRequestModel,
        savedSearchId: String?
    ) {
        view?.run {
            showKeywords(searchRequestModel.keywords ?: "")
            showSavedSearchFilterView(searchRequestModel, caller, savedSearchId)
        }
    }
}
