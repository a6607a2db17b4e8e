/*
 * Renders a summary screen for editing an item: a loading placeholder until state exists, then a
 * scaffold with a collapsible top bar, a scrolling list and a save button pinned below it. The
 * list holds an optional hint, a header card and one card per step in the state. Navigation is
 * passed outward: the top bar and every step card turn their action or step into a NavigationEvent
 * for the caller's onNavigationEvent. Saving goes through onSubmitButtonClicked. Errors arrive in
 * state as a string resource and appear through a snackbar host that the screen owns.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.ElevatedCard
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowRight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryHeaderState
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryItemState
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryScreenState
import fr.ixvator.features.obvenex.ui.views.common.DepositTopBar
import fr.ixvator.features.obvenex.ui.views.common.SubmitButton
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditSummaryScreen(
    state: EditSummaryScreenState?,
    onNavigationEvent: (NavigationEvent) -> Unit,
    modifier: Modifier = Modifier,
    onSubmitButtonClicked: () -> Unit,
) {
    // A null state means the data is not ready yet. Returning early here lets all later code read
    // state fields without null checks.
    state ?: return LoadingScreen()

    val topAppBarState = rememberTopAppBarState()
    // The host state is remembered so queued snackbars survive recomposition. It lives here, not
    // in state, so only this screen shows the messages.
    val snackBarHostState = remember { SnackbarHostState() }
    // The collapse offset is kept in topAppBarState, which is remembered, so the bar keeps its
    // position across recompositions.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    if (state.errorMessage != null) {
        // stringResource is a composable call, so the text must be resolved here, outside the
        // effect's coroutine.
        val message = stringResource(state.errorMessage)
        // The effect is keyed on the resolved text. Recompositions that carry the same error do
        // not show it again, while a different message restarts the effect and shows the new one.
        LaunchedEffect(message) {
            snackBarHostState.showSnackbar(message)
        }
    }

    // The scaffold's inner padding is applied only at the top and bottom. The sides use a fixed
    // 16dp instead.
    Scaffold(
        topBar = {
            // Both back and close ask for confirmation before leaving the summary
            DepositTopBar(
                title = state.screenTitle,
                onBackClicked = { onNavigationEvent(Action.ShowExitWarning(MainStep.Summary)) },
                onCloseClicked = { onNavigationEvent(Action.ShowExitWarning(MainStep.Summary)) },
                showCloseButton = true,
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) { data -> Snackbar(data) } },
        content = { innerPadding ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = innerPadding.calculateTopPadding(),
                        bottom = innerPadding.calculateBottomPadding(),
                    ),
            ) {
                // weight(1f) gives the list all the height left after the submit button. The
                // button therefore stays on screen and only the list scrolls.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The hint item is emitted only when present. Without it, the header card
                    // becomes the first item.
                    if (state.summaryHint != null) {
                        item {
                            Text(text = state.summaryHint)
                        }
                    }
                    item {
                        EditSummaryHeaderCard(state = state.summaryHeader)
                    }
                    // Items follow the order of summaryItems and are addressed by index with no
                    // key. An empty list shows only the header.
                    items(state.summaryItems.size) { index ->
                        val itemState = state.summaryItems[index]
                        EditStepItemSummary(state = itemState, onNavigationEvent = onNavigationEvent)
                    }
                }
                // The button sits outside the LazyColumn, so it never scrolls out of view.
                SubmitButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    text = stringResource(R.string.obvenex_ad_edit_save_button),
                    onClick = { onSubmitButtonClicked() },
                )
            }
        },
    )
}

/**
 * Shows one step as a tappable card. The whole card and the trailing arrow both send the same
 * event, derived from the item's step.
 */
@Composable
fun EditStepItemSummary(
    state: EditSummaryItemState,
    modifier: Modifier = Modifier,
    onNavigationEvent: (NavigationEvent) -> Unit,
) {
    val colors = CardDefaults.elevatedCardColors(
        containerColor = SparkTheme.colors.backgroundVariant,
    )
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onNavigationEvent(state.step.toNavigationEvent())
            },
        colors = colors,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.title,
                    style = SparkTheme.typography.body1.highlight,
                    color = if (state.isEdited) SparkTheme.colors.main else Color.Unspecified,
                )
                VerticalSpacer(8.dp)
                // The subtitle is cut to one ellipsized line so that long values don't make the
                // card taller.
                Text(
                    text = state.subTitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The IconButton handles its own clicks, so a tap on the arrow runs this handler
            // instead of the card's clickable. Either way, the same step event is sent.
            IconButton(onClick = { onNavigationEvent(state.step.toNavigationEvent()) }) {
                Icon(
                    SparkIcons.ArrowRight,
                    contentDescription = null,
                    size = IconSize.Small,
                )
            }
        }
    }
}

/**
 * Read-only card with an image and the text labels from EditSummaryHeaderState. It has no click
 * handling.
 */
@Composable
fun EditSummaryHeaderCard(
    state: EditSummaryHeaderState,
    modifier: Modifier = Modifier,
) {
    ElevatedCard(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.elevatedCardColors(
            containerColor = SparkTheme.colors.backgroundVariant,
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image is a fixed 110dp square, and Crop fills that square without stretching. A
            // null contentDescription marks it as decorative.
            Image(
                state.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(110.dp),
                contentScale = ContentScale.Crop,
            )
            // The texts are spaced 4dp apart, and the group is centered vertically if the column
            // has more height than they need.
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.title,
                    style = SparkTheme.typography.body1.highlight,
                )
                // The price alone uses the main color, so it stands out from the title and the
                // plain labels below it.
                Text(
                    text = state.priceLabel,
                    style = SparkTheme.typography.body2.highlight,
                    color = SparkTheme.colors.main,
                )
                Text(text = state.sellTypeLabel)
                Text(text = state.categoryName)
            }
        }
    }
}
