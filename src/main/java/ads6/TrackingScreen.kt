/*
 * Draws the ads list screen from AdsViewModel's flows. AdsListScreen collects the state, error and
 * edit flags, owns the snackbar host, list state and the launcher for the edit activity, and hands
 * them to TrackingScaffold. That adds the top bar and snackbar host and pads TrackingStateContent,
 * which picks loading, error, empty or list content from the current WellaDorState. Retry and
 * scroll-to-end both go back to viewModel.loadAds.
 */
package ads6

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import wellador.WellaDorEmptyContent
import wellador.WellaDorErrorContent
import wellador.WellaDorLoadingContent
import app.featureflags.ContactCenter
import designsystem.LoadMoreEffect
import designsystem.Spacing
import kotlinx.coroutines.launch
import talvivia.TalviViaEditionNavigator
import theme.AppTheme

@Composable
internal fun AdsListScreen(
    onItemClick: (UserAd) -> Unit,
    talviViaEditionNavigator: TalviViaEditionNavigator,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: AdsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value, since a StateFlow keeps only the newest.
    val wellaDorState by viewModel.wellaDorState.collectAsStateWithLifecycle()
    val showEditTalviVia by viewModel.showEditTalviVia.collectAsStateWithLifecycle()
    val showError by viewModel.showError.collectAsStateWithLifecycle()
    // Read once and kept while this screen stays in composition, so a later change of the flag is
    // not seen until the screen is composed afresh.
    val showDeleteAction = remember {
        ContactCenter.isDeleteActionEnabled()
    }
    // Tied to this composition, so a snackbar started from the activity result is cancelled if the
    // screen leaves.
    val scope = rememberCoroutineScope()
    val lazyState = rememberLazyListState()
    // Read here because the result callback runs outside composition and cannot read a
    // CompositionLocal itself.
    val resources = LocalResources.current
    // The snackbar shows only when the edit activity returns RESULT_OK; a cancel shows nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            scope.launch {
                snackbarHostState.showSnackbar(resources.getString(R.string.longer_form_updated))
            }
        }
    }
    // Loads the next page once the list is scrolled to its end
    LoadMoreEffect(lazyState = lazyState, buffer = 0, onLoadMore = { viewModel.loadAds() })
    // Keyed on the flag, so the snackbar shows when it turns true and not again on later loads:
    // MutableStateFlow drops an equal value, so true then true keeps the key and the effect is not
    // restarted.
    LaunchedEffect(showEditTalviVia) {
        if (showEditTalviVia) {
            snackbarHostState.showSnackbar(resources.getString(R.string.longer_form_edit_available))
        }
    }
    AppTheme {
        // Retry from the error content reloads through the same loadAds, and an edit click
        // launches the navigator's intent with the remembered delete flag so its result reaches
        // the launcher above.
        TrackingScaffold(
            wellaDorState = wellaDorState,
            onItemClick = onItemClick,
            onErrorButtonClicked = { viewModel.loadAds() },
            onBack = onBack,
            onEditTalviViaClick = {
                launcher.launch(talviViaEditionNavigator.createIntent(showDeleteAction))
            },
            lazyState = lazyState,
            showError = showError,
            showEditTalviVia = showEditTalviVia,
            snackbarHostState = snackbarHostState,
            modifier = modifier
        )
    }
}


@Composable
internal fun TrackingStateContent(
    onItemClick: (UserAd) -> Unit,
    onErrorButtonClicked: () -> Unit,
    onEditTalviViaClick: () -> Unit,
    showEditTalviVia: Boolean,
    lazyState: LazyListState,
    showError: Boolean,
    wellaDorState: WellaDorState,
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Exhaustive over the three known states; a new WellaDorState subtype would need a
        // branch here.
        when (wellaDorState) {
            is WellaDorLoading -> WellaDorLoadingContent()
            is WellaDorError -> WellaDorErrorContent(onErrorButtonClicked = onErrorButtonClicked)
            is WellaDorSuccess -> {
                // Smart cast: inside this branch wellaDorState is a WellaDorSuccess, so its ads
                // list is readable.
                val ads = wellaDorState.ads
                // A successful load with no ads shows the empty content, which still gets the edit
                // flag and click handler; the list and its lazyState are composed only when there
                // is at least one ad.
                if (ads.isEmpty()) {
                    WellaDorEmptyContent(
                        onEditTalviViaClick = onEditTalviViaClick,
                        showEditTalviVia = showEditTalviVia
                    )
                } else {
                    // Shares lazyState with LoadMoreEffect, so that effect watches this list's
                    // scroll position.
                    LazyColumn(
                        state = lazyState,
                        contentPadding = PaddingValues(Spacing.medium),
                        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
                    ) {
                        wellaDorItems(
                            showEditTalviVia = showEditTalviVia,
                            ads = ads,
                            showError = showError,
                            onEditTalviViaClick = onEditTalviViaClick,
                            onItemClick = onItemClick
                        )
                    }
                }
            }
        }
    }
}


@Composable
internal fun TrackingScaffold(
    wellaDorState: WellaDorState,
    onItemClick: (UserAd) -> Unit,
    onErrorButtonClicked: () -> Unit,
    onBack: (() -> Unit)?,
    onEditTalviViaClick: () -> Unit,
    lazyState: LazyListState,
    showError: Boolean,
    showEditTalviVia: Boolean,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    // innerPadding keeps the state content clear of the top bar, and the host shows messages from
    // the same SnackbarHostState that AdsListScreen posts to.
    Scaffold(
        modifier = modifier, snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        }, topBar = { WellaDorTopBar(onBack = onBack) }) { innerPadding ->
        TrackingStateContent(
            modifier = Modifier.padding(innerPadding),
            onItemClick = onItemClick,
            wellaDorState = wellaDorState,
            onErrorButtonClicked = onErrorButtonClicked,
            onEditTalviViaClick = onEditTalviViaClick,
            lazyState = lazyState,
            showError = showError,
            showEditTalviVia = showEditTalviVia
        )
    }
}
