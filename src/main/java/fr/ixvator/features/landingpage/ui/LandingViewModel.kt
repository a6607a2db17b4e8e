/*
 * Loads landing-page content from a URL read from saved state and publishes the outcome through
 * SavedStateHandle under two keys: one for the content state and one for the loader state. Both
 * state types are Parcelable, so they can be stored there. loadContent writes the states in a
 * fixed order: show the loader, parse, store Success or Failure, then hide the loader. The
 * companion's trackDisplay sends a display event through the injected tracker holder.
 */
package fr.ixvator.features.landingpage.ui

import analytics.AnalyticsTracker
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import configuration.ApplicationConfiguration
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.IoDispatcher
import images.ImageDensity
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import landingcontent.Action
import landingcontent.PageArgs
import landingtracking.DataLayerTrackerHolder
import app.livedata.SingleEventLiveData
import navigation.NavigationConfig

@HiltViewModel
class LandingViewModel @Inject constructor(
    private val applicationConfiguration: ApplicationConfiguration,
    private val analyticsTracker: AnalyticsTracker,
    private val trackerHolder: DataLayerTrackerHolder,
    private val navigationConfig: NavigationConfig,
    private val ioDispatcher: IoDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val contentBuffer = SingleEventLiveData<Message>()
    /**
     * Read once at construction from "extra:url". If the key is missing, the value is null, and
     * every loadContent call then fails at once without parsing.
     */
    private val pageUrl: String? = savedStateHandle["extra:url"]
    private var pendingAction: Action? = null
    private var pageArgs: PageArgs? = null

    /**
     * Parcelable so the loader state can be written into SavedStateHandle.
     */
    sealed class LoaderState : Parcelable {
        @Parcelize
        data object Show : LoaderState()

        @Parcelize
        data object Hide : LoaderState()
    }

    sealed class LandingContentState : Parcelable {
        @Parcelize
        data object Init : LandingContentState()

        @Parcelize
        data class Success(val content: ArrayList<Parcelable>) : LandingContentState()

        @Parcelize
        data object Failure : LandingContentState()
    }

    /**
     * imageDensity only reaches the parsing strategy. Calling again while a load is running starts
     * another coroutine; each one writes its own outcome, and the last to finish wins.
     */
    fun loadContent(imageDensity: ImageDensity) {
        if (pageUrl == null) {
            // Content is written before the loader is hidden, matching the order used after a real
            // load.
            savedStateHandle[LANDING_CONTENT_STATE] = LandingContentState.Failure
            savedStateHandle[LOADER_STATE] = LoaderState.Hide
            return
        }
        savedStateHandle[LOADER_STATE] = LoaderState.Show
        viewModelScope.launch {
            // Any exception thrown by parsing becomes Failure instead of escaping the coroutine.
            runCatching {
                Parser().parse(
                    url = pageUrl,
                    configuration = Configuration(
                        parsingStrategyProvider = LandingPlatformSpecificStrategy(
                            imageDensity = imageDensity,
                        ),
                    ),
                )
            }.onSuccess {
                savedStateHandle[LANDING_CONTENT_STATE] = LandingContentState.Success(it)
            }.onFailure {
                savedStateHandle[LANDING_CONTENT_STATE] = LandingContentState.Failure
            }
            // Runs after either outcome, so the loader is hidden on success and on failure alike.
            savedStateHandle[LOADER_STATE] = LoaderState.Hide
        }
    }

    companion object {
        private const val LANDING_CONTENT_STATE = "saved_state:landing_content_state"
        private const val LOADER_STATE = "saved_state:loader_state"

        /**
         * Takes the model as a parameter because the companion has no instance. It can still reach
         * the private trackerHolder. For example, a pageName of "jobs" gives page_name
         * "integrated_page_jobs". Keys mapped to null are still included in the map.
         */
        fun trackDisplay(model: LandingViewModel, pageArgs: PageArgs) = model.trackerHolder.tracker.custom(
            "promote-integrated_page-integrated_page",
            "vertical",
            mapOf(
                "project_name" to "integrated_page_promote",
                "step_name" to "integrated_page_promote_display",
                "action" to "display",
                "action_value" to null,
                "path" to pageArgs.path,
                "page_name" to "integrated_page_${pageArgs.pageName}",
                "category" to null,
                "cat_id" to null,
                "sub_category" to null,
                "subcat_id" to null,
                "module_landing_page" to null,
            ),
        )
    }
}
