/*
 * Renders the search screen's content for each UI state. ScaffoldContent builds the scaffold with
 * a top bar, a bottom bar, a snackbar host and a body. StateRouter maps each BaseState subtype to
 * one of these views: a loading indicator, an empty-state message, an error view with a
 * call-to-action button, or an ad offer. Callbacks flow outward to the caller: error buttons
 * report the ErrorUiState they were built from, and ad events go to the supplied UiEvent handler.
 * A list extension at the end wraps search requests as recent-search items.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import adstate.AdCardModel
import adstate.BaseState
import adstate.EmptyState
import adstate.ErrorUiState
import adstate.MultiApplyNotification
import adstate.NoOpAction
import app.adstate.SearchViewState
import adstate.UiEvent
import app.resources.localizedString
import app.search.model.RecentSearchRequestModelItem
import app.text.resolveText
import app.ui.adoffer.AdOfferContent
import app.ui.button.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.carousel.Dimens
import app.ui.image.IllustrationImage
import app.ui.insets.insetsPadding
import app.ui.loading.LoadingIndicator
import app.ui.node.NodeLayer
import app.ui.node.UiNode
import app.ui.node.requireNodeLayer
import app.ui.scaffold.AdOptionsScaffold
import app.ui.snackbar.AppSnackbarState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.toolbar.rememberScrollCoordinator
import fr.ixvator.core.search.SearchRequestModel
import java.util.ArrayList

/**
 * Centers an illustration, a title and a secondary-colored description both ways. Both texts come
 * from the EmptyState through resolveText, so the state sets all the wording and only the image is
 * fixed.
 */
@androidx.compose.runtime.Composable
fun StatusMessage(
    state: EmptyState,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxSize().padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IllustrationImage(
            drawableRes = 2131231140,
            contentDescription = null
        )
        VerticalSpacer(spacing = Dimens.iconSpacing)
        TextComponent(
            text = resolveText(state.title),
            style = LocalAppTypography.current.titleStyle
        )
        VerticalSpacer(spacing = Dimens.contentPadding)
        TextComponent(
            text = resolveText(state.description),
            color = LocalAppColors.current.secondaryText
        )
    }
}

/**
 * The outer column is top-aligned, and the weighted message block takes all free height. This
 * pushes the full-width button to the bottom edge, inside the 16dp padding.
 */
@androidx.compose.runtime.Composable
fun ErrorStateContent(
    state: ErrorUiState,
    onErrorCta: (ErrorUiState) -> Unit,
    modifier: Modifier
) {
    // The same 16dp value pads the whole screen and also separates the title from the message.
    val spacing = 16.dp
    Column(
        modifier = modifier.fillMaxSize().padding(spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Message block takes the remaining height above the button
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f).weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComponent(
                text = localizedString(state.titleRes),
                style = LocalAppTypography.current.headlineStyle
            )
            VerticalSpacer(spacing = spacing)
            TextComponent(
                text = state.message,
                color = LocalAppColors.current.secondaryText
            )
        }
        // Hands the error being shown back to the caller, so the handler can act on that error's
        // own fields.
        AppButton(
            buttonStyle = ButtonIntent.Main,
            text = localizedString(state.buttonTextRes),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onErrorCta(state) }
        )
    }
}

@androidx.compose.runtime.Composable
fun ScaffoldContent(
    state: BaseState,
    onActionEvent: (UiEvent) -> Unit,
    onUpClicked: () -> Unit,
    notification: MultiApplyNotification?,
    onActionClick: () -> Unit,
    snackbarState: AppSnackbarState = remember { AppSnackbarState() }
) {
    // Created once here and passed to both the snackbar host and the body, so both work on the
    // same state holder across recompositions.
    val debugModeActionState = remember { mutableStateOf(NoOpAction) }
    // Keyed on notification: a new non-null value shows the snackbar once. Null does nothing, and
    // recomposing with the same notification does not relaunch the effect.
    LaunchedEffect(notification) {
        notification?.let { snackbarState.show(it) }
    }
    val coordinator = rememberScrollCoordinator()
    // nestedScroll with coordinator.primary sends the content's scroll deltas into the same
    // coordinator the top bar receives.
    val modifier = Modifier.fillMaxWidth().nestedScroll(coordinator.primary).insetsPadding()
    val color = LocalAppColors.current.background
    AdOptionsScaffold(
        modifier = modifier,
        topBar = { SearchTopBar(onUpClicked, coordinator) },
        bottomBar = { SearchBottomBar(state, onActionEvent) },
        snackbarHost = { SearchSnackbarHost(snackbarState, onActionClick, debugModeActionState) },
        containerColor = color,
        content = { innerPadding ->
            SearchScaffoldBody(state, onActionEvent, debugModeActionState, innerPadding)
        }
    )
}

@androidx.compose.runtime.Composable
fun SnackBarContent(
    state: BaseState,
    onSnackBarEvent: (UiEvent) -> Unit,
    onEventConsumed: () -> Unit,
    modifier: Modifier
) {
    // random() is evaluated each time this function composes, because the choice is not
    // remembered. The chosen illustration can therefore change on recomposition.
    val drawables = listOf(2131231539, 2131231540, 2131231541)
    // One of the illustrations is picked at random
    AdOfferContent(
        onEvent = onSnackBarEvent,
        onEventHandled = onEventConsumed,
        state = state,
        drawableRes = drawables.random(),
        title = localizedString(2132087117),
        description = localizedString(2132087116),
        modifier = modifier
    )
}

@androidx.compose.runtime.Composable
fun StateRouter(
    state: BaseState,
    onErrorCta: (ErrorUiState) -> Unit,
    onSnackBarEvent: (UiEvent) -> Unit,
    modifier: Modifier
) {
    // A SearchViewState shows only a loading indicator. An AdCardModel shows the ad offer with an
    // empty consumed callback.
    when (state) {
        is SearchViewState -> LoadingIndicator(modifier = modifier)
        is EmptyState -> StatusMessage(state = state, modifier = modifier)
        is ErrorUiState -> ErrorStateContent(state = state, onErrorCta = onErrorCta, modifier = modifier)
        is AdCardModel -> {
            SnackBarContent(
                state = state,
                onSnackBarEvent = onSnackBarEvent,
                onEventConsumed = remember { {} },
                modifier = modifier
            )
        }
    }
}

fun toSpacing(node: UiNode): NodeLayer = requireNodeLayer(node, 16)

/**
 * Preallocates capacity equal to the list size and wraps each request in the same order. An empty
 * list yields an empty ArrayList.
 */
fun List<SearchRequestModel>.toSearchItems(): ArrayList<RecentSearchRequestModelItem> {
    val arrayList = ArrayList<RecentSearchRequestModelItem>(size)
    for (searchRequestModel in this) {
        arrayList.add(RecentSearchRequestModelItem(searchRequestModel))
    }
    return arrayList
}
