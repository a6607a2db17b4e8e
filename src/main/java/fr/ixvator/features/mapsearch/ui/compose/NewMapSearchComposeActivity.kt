/*
 * Hosts the map search screen as Compose content driven by the activity-scoped MapSearchViewModel.
 * onCreate first registers a fragment-result listener for the saved search creation dialog, then
 * sets MapSearchContent. A successful dialog result is forwarded to the view model through
 * savedSearchSaved. showMessage resolves string resources against the given context and hands the
 * text to a Snackbar. The injected lateinit fields can be used only after super.onCreate, where
 * Hilt fills them.
 */
package fr.ixvator.features.mapsearch.ui.compose

import F0.I5_2
import T7.c
import analytics.MapAnalytics
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogHost
import filter.FilterController
import javax.inject.Inject
import listing.BaseListingActivity
import location.FusedLocationProvider
import map.MapController
import mapsearch.MapSearchViewModel
import navigation.MapNavigator
import permission.PermissionHelper
import savedsearch.SavedSearchStore
import search.SearchRepository
import snackbar.Snackbar
import snackbar.SnackbarEndAction
import tracking.Tracker

@AndroidEntryPoint
class NewMapSearchComposeActivity : BaseListingActivity(25) {

    /**
     * Scoped to this activity, so the same instance survives configuration changes and is shared
     * with MapSearchContent.
     */
    private val viewModel: MapSearchViewModel by viewModels()

    @Inject
    lateinit var savedSearchStore: SavedSearchStore

    @Inject
    lateinit var dialogHost: DialogHost

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var locationProvider: FusedLocationProvider

    @Inject
    lateinit var filterController: FilterController

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var analytics: MapAnalytics

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var navigator: MapNavigator

    /**
     * Registered as fields because registerForActivityResult must be called before the activity
     * reaches STARTED; each callback ignores its result.
     */
    private val firstResultLauncher =
        registerForActivityResult(c(3)) {}
    private val secondResultLauncher =
        registerForActivityResult(c(3)) {}
    private val thirdResultLauncher =
        registerForActivityResult(c(3)) {}
    private val fourthResultLauncher =
        registerForActivityResult(c(3)) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener follows this activity's lifecycle, so results are delivered only while it
        // is at least started; a bundle without SUCCESS reads as false and is ignored.
        supportFragmentManager.setFragmentResultListener(
            "SavedSearchCreationDialogFragment.RequestKey",
            this
        ) { _, bundle -> if (bundle.getBoolean(SavedSearchCreationDialogFragment.SUCCESS)) viewModel.savedSearchSaved() }

        setContent {
            MapSearchContent(
                viewModelStoreOwner = this,
                viewModel = viewModel,
                context = this
            )
        }
    }

    /**
     * Suspends while the snackbar is shown; duration defaults to Short and actionType defaults to
     * Success.
     */
    suspend fun showMessage(
        context: Context,
        snackbar: Snackbar,
        @StringRes message: Int,
        @StringRes actionMessage: Int? = null,
        actionType: SnackbarEndAction = SnackbarEndAction.Success,
        duration: I5_2 = I5_2.Short
    ) {
        val messageString = context.resources.getString(message)
        // A null actionMessage stays null, so the snackbar gets no action label.
        val actionMessageString = actionMessage?.let { context.resources.getString(it) }

        snackbar.show(
            message = messageString,
            actionMessage = actionMessageString,
            actionType = actionType,
            duration = duration
        )
    }
}
