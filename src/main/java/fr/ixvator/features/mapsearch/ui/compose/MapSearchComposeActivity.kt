/*
 * Shows the map search UI in Compose and opens the screens it needs a result from through
 * activity-result launchers whose results feed back into MapSearchViewModel. initUi hands the
 * navigation host injected providers plus callbacks that launch login, filters, ad, dates and
 * locations screens or move the map camera. initFragmentResults forwards the saved-search creation
 * dialog's result to the view model. Each result handler checks its own extras and calls the
 * matching view-model method, except login success, which opens saved searches in bookmarks.
 */
package fr.ixvator.features.mapsearch.ui.compose

import ads.AdsProvider
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import designsystem.withAppTheme
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import geo.GeoResolver
import launch.LaunchBuilders
import maps.MapProvider
import mapsearchcore.BaseMapSearchActivity
import permissions.PermissionChecker
import rendering.RenderersFactory
import search.SearchNavigator
import java.util.Calendar

class MapSearchComposeActivity : BaseMapSearchActivity() {

    lateinit var bookmarksNavigator: BookmarksNavigator

    lateinit var searchNavigator: SearchNavigator

    lateinit var renderersFactory: RenderersFactory

    lateinit var geoResolver: GeoResolver

    lateinit var launchBuilders: LaunchBuilders

    lateinit var mapProvider: MapProvider

    lateinit var permissionChecker: PermissionChecker

    lateinit var adsProvider: AdsProvider

    private val viewModel: MapSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initFragmentResults()
    }

    private fun initUi() {
        // Back presses that reach this callback finish the activity.
        onBackPressedDispatcher.addCallback(this) { finish() }

        setContent {
            withAppTheme {
                MapSearchNavHost(
                    viewModel = viewModel,
                    renderersFactory = renderersFactory,
                    mapProvider = mapProvider,
                    adsProvider = adsProvider,
                    openBookmarks = { openBookmarks() },
                    openLogin = { intent -> loginResultLauncher.launch(intent) },
                    openFilters = { intent -> filtersResultLauncher.launch(intent) },
                    openAd = { intent -> adResultLauncher.launch(intent) },
                    openEditDates = { intent -> datesResultLauncher.launch(intent) },
                    openLocationsList = { intent -> locationsResultLauncher.launch(intent) },
                    moveCamera = ::moveCameraToBounds
                )
            }
        }
    }

    private fun initFragmentResults() {
        // Results sent under this request key reach the view model once this activity is at least
        // started.
        supportFragmentManager.setFragmentResultListener("SavedSearchCreationDialogFragment.RequestKey", this) { _, result ->
            viewModel.onSavedSearchCreationResult(result)
        }
    }

    /**
     * Launchers are property initializers, so they are registered during construction, before
     * onCreate. registerForActivityResult must be called before the activity starts, and the
     * lambdas passed in initUi rely on these already being set.
     */
    private val loginResultLauncher = registerForActivityResult(StartActivityForResult(), ::onLoginActivityResult)

    private val adResultLauncher = registerForActivityResult(StartActivityForResult(), ::onShowAdResult)

    private val filtersResultLauncher = registerForActivityResult(StartActivityForResult(), ::onShowFiltersResult)

    private val locationsResultLauncher = registerForActivityResult(StartActivityForResult(), ::onShowLocationsResult)

    private val datesResultLauncher = registerForActivityResult(StartActivityForResult(), ::onShowDatesResult)

    private fun onLoginActivityResult(result: ActivityResult) {
        // Only a successful login opens bookmarks, and a cancelled one leaves the map as it is.
        if (result.resultCode == RESULT_OK) {
            openBookmarks()
        }
    }

    private fun onShowAdResult(result: ActivityResult) {
        // Runs for any result code. A missing data intent gives null for both values, and a
        // position of -1, the default when the extra is absent, is passed as null.
        viewModel.onShowAdResult(
            adId = result.data?.getStringExtra("RESULT_AD_ID"),
            position = result.data?.getIntExtra("RESULT_POSITION", -1)?.takeUnless { it == -1 }
        )
    }

    private fun onShowFiltersResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }

        // A missing extra or a value of -1 means no filter id, and the view model is not called.
        result.data?.getLongExtra("search_request_id_key", -1L)
            ?.takeUnless { it == -1L }
            ?.let { filterId ->
                viewModel.onSearchUpdated(filterId)
            }
    }

    private fun onShowLocationsResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }

        result.data?.let { intent ->
            val filterId = intent.getLongExtra("search_request_model_id_key", -1L)
            viewModel.onSearchUpdated(filterId)
        }
    }

    private fun onShowDatesResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }

        result.data?.let { intent ->
            val checkInDate = intent.getSerializableExtra("search_calendar_check_in_result") as Calendar? ?: return@let
            val checkOutDate = intent.getSerializableExtra("search_calendar_check_out_result") as Calendar? ?: return@let
            viewModel.onDatesUpdated(checkInDate, checkOutDate)
        }
    }

    private fun openBookmarks() {
        // Opens bookmarks on the saved-searches target. Both the nav host callback and a
        // successful login use it.
        startActivity(bookmarksNavigator.newIntent(this, BookmarksNavigator.Target.SAVED_SEARCHES))
    }

    // Fits the camera to the given bounds, either animated or immediately.
    private suspend fun moveCameraToBounds(
        cameraPositionState: CameraPositionState,
        bounds: LatLngBounds,
        padding: Int,
        animate: Boolean
    ): Result<Unit> = runCatching {
        // Any exception from building or applying the update is caught by runCatching and returned
        // as a failed Result.
        val cameraUpdate = Kd.a_2.c(bounds, padding)
        if (animate) {
            cameraPositionState.animate(cameraUpdate, Int.MAX_VALUE)
        } else {
            cameraPositionState.move(cameraUpdate)
        }
    }
}
