/*
 * Runs the saved-searches screen as a fragment that draws Compose content and passes most user
 * actions on to SavedSearchesViewModelRx. Screen state comes from the view model's
 * savedSearchesState flow and its sync-state LiveData and is read by the composables. One-shot
 * events arrive on the event LiveData, observed with the view lifecycle, and become activity
 * launches, dialogs, a login screen or an in-app review. Results from the search and map-search
 * activities come back through launchers registered in onAttach, and login results come back
 * through onActivityResult. The snackbar effects report back to the view model after they are
 * shown, so it can clear its flags.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.ModifySavedSearchDialogFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesScreenListener
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel
import fr.ixvator.features.bookmarks.ui.savedsearch.compose.ReconnectSnackbar
import fr.ixvator.features.bookmarks.ui.savedsearch.compose.SavedSearchSnackbarHost
import fr.ixvator.features.bookmarks.ui.savedsearch.compose.SavedSearchesFab
import fr.ixvator.features.bookmarks.ui.savedsearch.compose.SavedSearchesScreen
import fr.ixvator.features.bookmarks.ui.savedsearch.compose.SyncStatusSnackbar
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.search.SearchActivityRequest
import fr.ixvator.features.search.SearchActivityResult
import fr.ixvator.features.search.SearchActivityResultContract
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * As a SavedSearchesScreenListener, this fragment receives item, edit, delete and notification
 * taps from SavedSearchesScreen, and each one is routed to the view model or to the edit bottom
 * sheet.
 */
@AndroidEntryPoint
class SavedSearchesFragmentRx : Hilt_SavedSearchesFragmentRx(), SavedSearchesScreenListener {

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Assigned in onAttach, so using it before attachment throws an uninitialized-property error.
     */
    private lateinit var searchActivityLauncher: ActivityResultLauncher<SearchActivityRequest>

    @Inject
    lateinit var searchActivityResultContract: SearchActivityResultContract

    @Inject
    lateinit var searchNavigator: SearchNavigator

    /**
     * Scoped to this fragment, so the same view model instance survives view recreation while the
     * fragment lives.
     */
    private val viewModel: SavedSearchesViewModelRx by viewModels()

    /**
     * Non-null only between onAttach and onDetach. Every call goes through ?., so events that
     * arrive while the fragment is detached are dropped silently.
     */
    private var interactionListener: SavedSearchesFragment.InteractionListener? = null

    companion object {
        fun newInstance(): SavedSearchesFragmentRx {
            return SavedSearchesFragmentRx()
        }

        /**
         * Request code passed to startActivityForResult in showLogin and matched again in
         * onActivityResult.
         */
        private const val LOGIN_REQUEST = 4346
    }

    private lateinit var mapSearchActivityLauncher: ActivityResultLauncher<MapSearchRequest>

    @Inject
    lateinit var mapSearchActivityResultContract: MapSearchActivityResultContract

    override fun onAttach(context: Context) {
        // Must run first, because Hilt injects the fields here and the contracts used below are
        // injected fields.
        super.onAttach(context)
        // The fragment must be a child of a fragment that implements InteractionListener. If there
        // is no parent, or the parent is another type, this cast throws.
        interactionListener = parentFragment as SavedSearchesFragment.InteractionListener
        // Result launchers have to be registered before the fragment is created. Doing it in
        // onAttach meets that rule, and each launcher sends its result to the matching handler
        // further down.
        mapSearchActivityLauncher = registerForActivityResult(
            mapSearchActivityResultContract
        ) { onMapSearchActivityResult(it) }
        searchActivityLauncher =
            registerForActivityResult(searchActivityResultContract) { onSearchActivityResult(it) }
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built entirely in Compose inside this ComposeView; no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                // Tying disposal to the view tree's lifecycle ends the composition when the
                // fragment's view is destroyed, and a recreated view gets a new one.
                this@apply.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Kept as a State and not delegated, so each lambda below reads .value at its own
                // point of use and recomposes only where needed.
                val savedSearchesState = viewModel.savedSearchesState.collectAsState()
                // Null until the LiveData has emitted, which is why the sync snackbar below is
                // guarded with let.
                val syncState by viewModel.savedSearchesSyncState.observeAsState()

                // One remembered host is shared by every snackbar effect below, so their messages
                // queue on a single host.
                val snackbarHostState = remember { SnackbarHostState() }
                val gridState = rememberLazyGridState()

                // The window size class is passed to SavedSearchesScreen.
                val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())

                ReconnectSnackbar(
                    savedSearchesState = savedSearchesState.value,
                    snackbarHostState = snackbarHostState,
                    onReconnectClicked = viewModel::onReconnectClicked
                )
                syncState?.let { syncStatus ->
                    SyncStatusSnackbar(syncStatus, snackbarHostState)
                }
                SavedSearchAdded(
                    savedSearchesState = savedSearchesState.value,
                    snackbarHostState = snackbarHostState,
                    gridState = gridState
                )
                SavedSearchRemoved(
                    savedSearchesState = savedSearchesState.value,
                    snackbarHostState = snackbarHostState
                )

                LighthouseTheme(false) {
                    // The FAB appears only when at least one saved search exists. Both the FAB and
                    // the screen's new-search callback go to onCreateSavedSearchClicked.
                    Scaffold(
                        modifier = Modifier.fillMaxWidth(),
                        snackbarHost = { SavedSearchSnackbarHost(snackbarHostState) },
                        floatingActionButton = {
                            if (savedSearchesState.value.savedSearches.isNotEmpty()) {
                                SavedSearchesFab(viewModel::onCreateSavedSearchClicked, gridState)
                            }
                        },
                        floatingActionButtonPosition = FabPosition.Center,
                        content = { paddingValues ->
                            SavedSearchesScreen(
                                savedSearchesState = savedSearchesState.value,
                                windowSizeClass = windowSizeClass,
                                listener = this@SavedSearchesFragmentRx,
                                onNewSavedSearchTapped = viewModel::onCreateSavedSearchClicked,
                                onRefresh = viewModel::onRefresh,
                                lazyGridState = gridState
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts in onViewCreated with the view lifecycle as owner, so each view's
        // subscription ends when that view is destroyed.
        observeEvents()
    }

    /**
     * Runs an effect keyed on showSavedSearchAdded. When the flag turns true, it shows a success
     * snackbar and scrolls the grid to the top at the same time. When the flag turns false, the
     * restarted effect returns early.
     */
    @Composable
    private fun SavedSearchAdded(
        savedSearchesState: SavedSearchesViewModel.SavedSearchesState,
        snackbarHostState: SnackbarHostState,
        gridState: LazyGridState
    ) {
        // Strings are resolved here, outside the effect, because stringResource can only be called
        // from composable code.
        val text = stringResource(id = R.string.bookmarks_saved_search_save_success)
        val snackbarActionLabel = stringResource(id = CommonAndroidR.string.commonandroid_ok)
        LaunchedEffect(key1 = savedSearchesState.showSavedSearchAdded) {
            if (!savedSearchesState.showSavedSearchAdded) {
                return@LaunchedEffect
            }
            // awaitAll waits for both jobs. showSnackbar suspends until the snackbar is dismissed
            // or its OK action is tapped, so the view model is told only after the short snackbar
            // ends and the scroll has finished. If the key changes or the composable leaves first,
            // the effect is cancelled and onSavedSearchAddedShown is not called.
            listOf(
                async {
                    snackbarHostState.showSnackbar(
                        SnackbarSparkVisuals(
                            message = text,
                            actionLabel = snackbarActionLabel,
                            duration = SnackbarDuration.Short,
                            snackbarColors = SnackbarColors.Valid,
                        )
                    )
                },
                async { gridState.animateScrollToItem(0) }
            ).awaitAll()
            viewModel.onSavedSearchAddedShown()
        }
    }

    /**
     * Keyed on the removed saved search itself. Each new removal restarts the effect and replaces
     * a pending one, which is cancelled before its report reaches the view model.
     */
    @Composable
    private fun SavedSearchRemoved(
        savedSearchesState: SavedSearchesViewModel.SavedSearchesState,
        snackbarHostState: SnackbarHostState
    ) {
        val text = stringResource(id = R.string.bookmarks_saved_search_deleted_snackbar_text)
        val snackbarActionLabel = stringResource(R.string.bookmarks_snackbar_action)
        LaunchedEffect(key1 = savedSearchesState.removedSavedSearch) {
            // A null value means there is no pending removal to announce.
            val savedSearch = savedSearchesState.removedSavedSearch ?: return@LaunchedEffect
            val result = snackbarHostState.showSnackbar(
                SnackbarSparkVisuals(
                    message = text,
                    actionLabel = snackbarActionLabel,
                    duration = SnackbarDuration.Long,
                    snackbarColors = SnackbarColors.Default
                )
            )
            // Only the action button brings the removed item back, through onReInsertSavedSearch.
            // A dismissal or timeout keeps the deletion.
            when (result) {
                SnackbarResult.ActionPerformed -> viewModel.onReInsertSavedSearch(savedSearch)
                SnackbarResult.Dismissed -> Unit
            }
            // Called for both snackbar outcomes, so the view model clears removedSavedSearch
            // either way.
            viewModel.onSavedSearchRemovedShown()
        }
    }

    private fun observeEvents() {
        // Each event is handled once here. Navigation goes through the launchers or the parent
        // listener. The in-app review is launched with the event's reviewInfo, and the resulting
        // task is handed back through onReviewFlowLaunched.
        viewModel.event.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SavedSearchesViewModel.Event.ShowCreateSavedSearch -> {
                    launchSearchActivity(
                        searchRequestId = event.searchRequestId,
                        savedSearchId = null
                    )
                }

                is SavedSearchesViewModel.Event.ShowEditSavedSearch -> {
                    launchSearchActivity(
                        searchRequestId = event.searchRequestId,
                        savedSearchId = event.savedSearchId
                    )
                }

                is SavedSearchesViewModel.Event.ShowListing -> {
                    interactionListener?.onSavedSearchSelected(event.searchRequestId)
                }

                SavedSearchesViewModel.Event.ShowLoginPage -> showLogin()
                // AddSavedSearch and RemoveSavedSearch need no fragment action; their effects show
                // up through savedSearchesState.
                SavedSearchesViewModel.Event.AddSavedSearch -> Unit
                is SavedSearchesViewModel.Event.ShowMessage -> showMessage(event.messageId)
                is SavedSearchesViewModel.Event.RemoveSavedSearch -> {}
                is SavedSearchesViewModel.Event.ShowInAppReview ->
                    viewModel.onReviewFlowLaunched(
                        reviewManager.launchReviewFlow(
                            requireActivity(),
                            event.reviewInfo
                        )
                    )

                is SavedSearchesViewModel.Event.ShowMaps -> {
                    mapSearchActivityLauncher.launch(event.request)
                }
            }

            // Makes the observer lambda return Unit whatever the when branches evaluate to.
            Unit
        }
    }

    /**
     * Opens the search activity for a saved search. A null savedSearchId is used for creation and
     * a non-null one for editing. The result comes back through onSearchActivityResult.
     */
    private fun launchSearchActivity(
        searchRequestId: Long,
        savedSearchId: String?
    ) {
        searchActivityLauncher.launch(
            SearchActivityRequest(
                target = SearchTarget.SAVED_SEARCH,
                caller = SearchCaller.BOOKMARK,
                searchRequestId = searchRequestId,
                searchId = savedSearchId
            )
        )
    }

    /**
     * Opens the login screen with a bookmarks caller bundle. FLAG_ACTIVITY_REORDER_TO_FRONT brings
     * an existing login activity in the task forward instead of stacking a new one.
     */
    private fun showLogin() {
        val context = requireContext()
        val intent = loginNavigator.newIntent(
            context = context,
            bundle = loginNavigator.createNavigationBundle(LoginCaller.BOOKMARKS)
        ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intent, LOGIN_REQUEST)
    }

    /**
     * Shows the message in a child dialog under a fixed tag, and the factory resolves the string
     * resource at creation time.
     */
    private fun showMessage(@StringRes messageId: Int) {
        childFragmentManager.showDialogFragmentLazy("message_dialog_fragment") {
            MessageDialogFragment.newInstance(getString(messageId))
        }
    }

    /**
     * The item count is read from the state flow at tap time and passed along with the search to
     * delete.
     */
    override fun onDeleteClicked(savedSearch: SavedSearchUiModel) {
        val currentItemCount = viewModel.savedSearchesState.value.savedSearches.count()
        viewModel.onDeleteSavedSearchClicked(savedSearch, currentItemCount)
    }

    override fun onEditClicked(savedSearch: SavedSearchUiModel) {
        viewModel.onEditSavedSearchClicked(savedSearch)
    }

    override fun onItemClicked(savedSearch: SavedSearchUiModel) {
        viewModel.onSavedSearchClicked(savedSearch)
    }

    override fun onNotificationClicked(savedSearch: SavedSearchUiModel) {
        viewModel.onSavedSearchNotificationClicked(savedSearch)
    }

    /**
     * Phone-notification taps use the same view-model handler as general notification taps, unlike
     * the email handler.
     */
    override fun onNotificationPhoneClicked(savedSearch: SavedSearchUiModel) {
        viewModel.onSavedSearchNotificationClicked(savedSearch)
    }

    override fun onNotificationEmailClicked(savedSearch: SavedSearchUiModel) {
        viewModel.onNotificationEmailClicked(savedSearch)
    }

    override fun showEditBottomSheet(savedSearch: SavedSearchUiModel) {
        showBottomSheetDialog(savedSearch)
    }

    /**
     * The tag lookup in parentFragmentManager keeps repeated taps from stacking a second sheet.
     * The listener captures this savedSearch and routes edit and delete the same way as the direct
     * callbacks, including the item count read at press time.
     */
    private fun showBottomSheetDialog(savedSearch: SavedSearchUiModel) {
        if (parentFragmentManager.findFragmentByTag("ModifySavedSearchDialogFragment") == null) {
            ModifySavedSearchDialogFragment.newInstance(
                object : ModifySavedSearchDialogFragment.InteractionListener {
                    override fun onEditSavedSearchPressed() {
                        viewModel.onEditSavedSearchClicked(savedSearch)
                    }

                    override fun onDeleteSavedSearchPressed() {
                        val currentItemCount =
                            viewModel.savedSearchesState.value.savedSearches.count()
                        viewModel.onDeleteSavedSearchClicked(savedSearch, currentItemCount)
                    }
                },
                savedSearch.name
            ).show(parentFragmentManager, "ModifySavedSearchDialogFragment")
        }
    }

    /**
     * Handles only the login request started in showLogin. Any result other than RESULT_OK, or any
     * other request code, is ignored after the super call.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LOGIN_REQUEST == requestCode && Activity.RESULT_OK == resultCode) {
            viewModel.onLoginResult()
        }
    }

    /**
     * Only an Unsupported result acts: its search request id is handed to the parent listener to
     * open the listing. Modified, Canceled and Unknown results are ignored.
     */
    private fun onMapSearchActivityResult(result: MapSearchResult) {
        when (result) {
            is MapSearchResult.Modified -> {}
            is MapSearchResult.Unsupported -> {
                interactionListener?.onSavedSearchSelected(result.searchRequestModelId)
            }

            MapSearchResult.Canceled -> {}
            MapSearchResult.Unknown -> {}
        }
    }

    /**
     * Both Edit and New take the name and the push and email notification flags from the returned
     * search request model, and a missing name becomes an empty string. Edit also passes the saved
     * search id. Unknown results are ignored.
     */
    private fun onSearchActivityResult(result: SearchActivityResult) {
        when (result) {
            is SearchActivityResult.Edit -> {
                viewModel.onSavedSearchEdited(
                    savedSearchId = result.savedSearchId,
                    searchRequest = result.searchRequestModel,
                    name = result.searchRequestModel.searchName ?: "",
                    isPhoneEnabled = result.searchRequestModel.isPushNotificationEnabled,
                    isEmailEnabled = result.searchRequestModel.isEmailNotificationEnabled
                )
            }

            is SearchActivityResult.New -> {
                viewModel.onNewSavedSearch(
                    searchRequestModel = result.searchRequestModel,
                    name = result.searchRequestModel.searchName ?: "",
                    isPhoneEnabled = result.searchRequestModel.isPushNotificationEnabled,
                    isEmailEnabled = result.searchRequestModel.isEmailNotificationEnabled
                )
            }

            SearchActivityResult.Unknown -> { }
        }

    }

}
