/*
 * Shows a listing screen driven by a view model's LiveData streams, and includes lifecycle-binding
 * helpers and a view-mode mapping. The screen observes back-press behaviour, display mode, listing
 * state and app bar state, then lays them out in a Scaffold with a toolbar, a snackbar host and
 * the listing content. Each app bar state change is handed to a dialog handler, which shares the
 * screen's snackbar host state and the view model's action handler. BindLifecycle wraps a
 * lifecycle owner in a FixedLifecycleOwner, and RegisterLifecycleObserver attaches and detaches
 * the observers in a fixed order.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.lifecycle.compose.FixedLifecycleOwner
import app.listing.content.ListingComposables
import app.listing3.ListingEmptyState
import app.listing4.ToolbarContent
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import fr.ixvator.discovery.listing.ListingViewModel
import viewmode.ViewMode
import viewmode.ViewModes
import displaymode.CardMode
import displaymode.DisplayMode
import displaymode.GalleryMode
import displaymode.GridMode
import displaymode.ListMode
import displaymode.MapMode
import displaymode.TableMode

@Composable
internal fun ListingScreen(
    listingFactoryGenerator: ListingComposables,
    onBackPressed: () -> Unit,
    modifier: Modifier,
    listingViewModel: ListingViewModel = hiltViewModel(),
    showAd: (slotId: String, collapsed: Boolean) -> Unit
) {
    val context = LocalContext.current

    // Without an initial value these streams yield null until the LiveData first emits, which is
    // why displayMode falls back to ListMode below.
    val backPressBehaviour by listingViewModel.backPressBehaviour.observeAsState()
    val displayMode by listingViewModel.displayMode.observeAsState()
    val listing by listingViewModel.uiStateView.observeAsState(ListingEmptyState)
    val appbarState by listingViewModel.appbarUiState.observeAsState(null)
    // Kept across recompositions, so the dialog handler and the SnackbarHost always work on the
    // same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Restarts whenever appbarState changes, cancelling the previous run; it also runs once at
    // first composition with appbarState still null.
    LaunchedEffect(appbarState) {
        val dialogHandler = ListingScreenDialogHandler(
            event = appbarState,
            showAd = showAd,
            snackbarHostState = snackbarHostState,
            context = context,
            handleAction = listingViewModel::handleAction
        )
        // handleEffects runs before handleSideEffects in the same coroutine; if either suspends, a
        // newer appbarState cancels whatever is still pending.
        dialogHandler.handleEffects()
        dialogHandler.handleSideEffects()
    }

    // contentPadding already accounts for the top bar and the safe-drawing insets, so
    // ListingContent must apply it to avoid drawing under them.
    Scaffold(
        modifier = modifier,
        topBar = {
            ToolbarContent(
                onNavigate = onBackPressed,
                state = backPressBehaviour
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing
    ) { contentPadding ->
        ListingContent(
            contentPadding = contentPadding,
            displayMode = displayMode ?: ListMode,
            listingFactoryGenerator = listingFactoryGenerator,
            listing = listing,
            sendUserAction = listingViewModel::sendUserAction,
            handleAction = listingViewModel::handleAction
        )
    }
}

/**
 * Forwards the lifecycle events of [lifecycleOwner] to [onEvent] through a [FixedLifecycleOwner].
 */
@Composable
fun BindLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Event) -> Unit
) {
    // The Unit key never changes, so a new FixedLifecycleOwner is created only when lifecycleOwner
    // changes.
    val fixedLifecycleOwner = remember(Unit, lifecycleOwner) {
        FixedLifecycleOwner(lifecycleOwner.lifecycle)
    }
    RegisterLifecycleObserver(lifecycleOwner, fixedLifecycleOwner, onEvent)
}

@Composable
fun RegisterLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    fixedLifecycleOwner: FixedLifecycleOwner,
    onEvent: (Event) -> Unit
) {
    // The observer reads onEvent through this state, so a new lambda on recomposition is used
    // without re-registering anything.
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner, fixedLifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        // The observer is added to the registry before the fixed owner joins the real lifecycle,
        // so it is already listening when the real lifecycle delivers catch-up events to the fixed
        // owner.
        fixedLifecycleOwner.lifecycleRegistry.addObserver(observer)
        lifecycleOwner.lifecycle.addObserver(fixedLifecycleOwner)
        // Teardown runs in reverse order: the fixed owner stops receiving events first, then the
        // observer is removed.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(fixedLifecycleOwner)
            fixedLifecycleOwner.lifecycleRegistry.removeObserver(observer)
        }
    }
}

/**
 * Any ViewMode outside the six listed ViewModes maps to ListMode, the same default the screen uses
 * when no display mode has arrived.
 */
fun ViewMode.toDisplayMode(): DisplayMode {
    return when (this) {
        ViewModes.Grid -> GridMode
        ViewModes.Map -> MapMode
        ViewModes.List -> ListMode
        ViewModes.Gallery -> GalleryMode
        ViewModes.Table -> TableMode
        ViewModes.Card -> CardMode
        else -> ListMode
    }
}
