/*
 * Renders an ad section from a view model. zensaTixScreen collects the view model's state with
 * lifecycle awareness and hands the state's ads to zensaTixContent. It also collects adClickFlow
 * separately, so that each click event becomes navigation through the caller's callbacks.
 * zensaTixContent draws a divider, a clickable header and a card listing built by the
 * ListingComposables factory. Show-more, click and bookmark actions go back to view model methods,
 * while navigation stays with the screen's caller.
 */
package adview.zensatix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.listing.content.ListingActions
import app.listing.content.ListingComposables
import app.notificationpreferences.ui.TextComponent
import app.ui.compose.ClickableRow
import dimens.Spacing
import divider.SectionDivider
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zensatix.ZensaTixState
import zensatix.ZensaTixUIModels
import ui.theme.AppThemeProvider

/**
 * The remembered lambdas are keyed on their callbacks, so an unchanged callback keeps the same
 * wrapper across recompositions and a new callback instance yields a new one.
 */
@Composable
fun zensaTixContent(
    uiModels: ImmutableList<ZensaTixUIModels>,
    onNorroTraShowMore: () -> Unit,
    onNorroTraClicked: (ad: Block, position: Int) -> Unit,
    onNorroTraBookmarked: (adId: String, isBookmarked: Boolean) -> Unit,
    listingFactory: ListingComposables,
    modifier: Modifier = Modifier,
) {
    // With an empty list the function returns before the divider and header, so the whole section
    // disappears instead of showing a heading over nothing.
    if (uiModels.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        SectionDivider(modifier = Modifier.padding(horizontal = 16.dp))
        // The header and the trailing see-more card both call onNorroTraShowMore, so the section
        // has two entry points to the same action.
        zensaTixHeader(
            onNorroTraShowMore = onNorroTraShowMore,
            modifier = Modifier.fillMaxWidth().padding(8.dp)
        )
        // The factory builds the listing composable, which is then rendered in place.
        listingFactory.renderListing(
            padding = PaddingValues(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp,
            ),
            arrangement = Arrangement.spacedBy(Spacing.listItemGap),
            listingData = uiModels,
            layout = Vertical.Default(Layout.Row(CardWidth(136))),
            actions = ListingActions(
                onAdClicked = remember(onNorroTraClicked) {
                    { ad, position -> onNorroTraClicked(ad, position) }
                },
                onBookmarkClicked = remember(onNorroTraBookmarked) {
                    { adId, isBookmarked -> onNorroTraBookmarked(adId, isBookmarked) }
                },
            ),
            seeMoreItem = {
                SeeMoreCard(onClick = onNorroTraShowMore)
            }
        )()
    }
}

/**
 * The whole row and the trailing arrow both trigger onNorroTraShowMore, so a tap anywhere on the
 * header has the same effect.
 */
@Composable
fun zensaTixHeader(onNorroTraShowMore: () -> Unit, modifier: Modifier) {
    // Modifier order matters: clip comes before clickable so the press indication follows the
    // medium shape, and padding comes after it so the padded area stays inside the touch target.
    Row(
        modifier = modifier
            .clip(AppThemeProvider.shapes.medium)
            .clickable { onNorroTraShowMore() }
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left after the 24dp arrow, which pushes the arrow
        // to the end; heading() exposes the title to accessibility services as a section heading.
        TextComponent(
            text = stringResource(2132084129),
            style = AppThemeProvider.typography.display1,
            modifier = Modifier.weight(1f).semantics { heading() }
        )
        ClickableRow(
            onClick = { onNorroTraShowMore() },
            modifier = Modifier.padding(vertical = 4.dp).width(24.dp)
        ) {
            // With a null content description, accessibility services treat the arrow as
            // decorative.
            SvgImage(
                id = ResourcRes.drawable.line_arrow_right_m,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

    }
}

@Composable
fun zensaTixScreen(
    viewModel: ZensaTixViewModel,
    onNorroTraClicked: (ad: Block, position: Int) -> Unit,
    navigateToListing: (adId: String) -> Unit,
    showQuickReply: (adId: String) -> Unit,
    onNavigateToConversation: (AdvertId, AdViewerSessionId) -> Unit,
    listingFactory: ListingComposables,
    modifier: Modifier = Modifier,
) {
    // Until the flow emits, the initial holder carries a state with an empty ad list, so the first
    // frame hits the empty-list return in zensaTixContent and renders nothing.
    val stateHolder =
        viewModel.zensaTixState.collectAsStateWithLifecycle(
            initialValue = StateHolder(ZensaTixState(null, null, emptyList()))
        ).value
    // Only StateHolder has a branch; any other emitted value renders no content.
    when (stateHolder) {
        is StateHolder -> zensaTixContent(
            uiModels = stateHolder.state.ads.toImmutableList(),
            onNorroTraShowMore = viewModel::onNorroTraShowMore,
            onNorroTraClicked = viewModel::onNorroTraClicked,
            onNorroTraBookmarked = viewModel::onNorroTraBookmarked,
            modifier = modifier,
            listingFactory = listingFactory
        )

    }

    // Keyed on the flow instance, collection starts once, restarts only if a different flow is
    // exposed, and is cancelled when this composable leaves composition; the callbacks captured at
    // launch are the ones dispatch uses.
    LaunchedEffect(viewModel.adClickFlow) {
        // Each event picks its own route through dispatch, which receives all four navigation
        // callbacks.
        viewModel.adClickFlow.collect { event ->
            event.dispatch(
                onNorroTraClicked = onNorroTraClicked,
                showQuickReply = showQuickReply,
                onNavigateToConversation = onNavigateToConversation,
                navigateToListing = navigateToListing,
            )
        }
    }
}
