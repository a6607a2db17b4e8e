/*
 * Draws the results area of a map search: a composable picks what to show from the current search
 * command, which is a loading text, an edit-search prompt, a retry row, or the listing grid with
 * header items and a floating button. Listing, headers and command are read through lambdas each
 * time they are needed, so every read sees the latest value. One header list feeds both the grid
 * header and the check that decides whether the button appears. The grid scroll state is shared by
 * the listing, the scroll-to-top effect and the button's slide animation.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import app.listing.content.ListingComposables
import app.listing.content.ListingActions
import app.listing.fab.ListingFab
import app.mapsearch.MapSearchHolder
import app.mapsearch.MapSearchCommand
import app.mapsearch.LoadingMarker
import app.mapsearch.AdsLoadedState
import app.mapsearch.SearchListingStateMarker
import app.mapsearch.EmptyResultsState
import app.mapsearch.InvalidSearchState
import app.realestate.estimation2.DefaultNumberOfResults
import app.realestate.estimation2.ResultsCount
import app.realestate.estimation2.SearchHeaderItem
import app.category3.Listing
import app.ui.dialog.DialogComposables
import app.carousel.Dimens
import app.carousel.isScrollingUp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import areacode2.AreaCode
import areacode2.AreaCodeSheetLambda
import app.actions.ScreenLambda
import app.chat.LocalAppTypography
import app.chat.LocalThemeColors
import app.chat.linkStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AreaCodeSheet(
    bottomSheetState: SheetState,
    areaCodes: ImmutableList<AreaCode>,
    onDismissRequest: () -> Unit,
    onAreaCodeSelected: (AreaCode) -> Unit
) {
    // The same dismiss callback goes to the dialog and to the sheet content, so closing from
    // outside and from inside the list run one handler.
    DialogComposables.AlertDialog(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState, content = {
            AreaCodeSheetLambda(areaCodes, onDismissRequest, onAreaCodeSelected)
        })
}

@Composable
fun SearchListing(
    listing: () -> Listing?,
    headers: () -> ImmutableList<SearchHeaderItem>,
    searchState: () -> MapSearchCommand?,
    viewModel: MapSearchHolder,
    actions: ScreenLambda,
    listingActions: ListingActions,
    listingFactoryGenerator: ListingComposables,
    lazyGridState: LazyGridState,
    modifier: Modifier
) {
    // Keyed on the command value, so it relaunches each time that value changes. Inside it calls
    // searchState() again instead of using the key, so it acts on whatever is current when the
    // coroutine runs, and only a LoadingMarker triggers the scroll.
    LaunchedEffect(searchState()) {
        // Back to the top of the grid when a new search starts
        if (searchState() == LoadingMarker) {
            lazyGridState.scrollToItem(0)
        }
    }
    Column(modifier) {
        // Branches are tested in order, so the objects matched earlier win over the type check
        // further down. A null command draws nothing in the column.
        when (searchState.invoke()) {
            null -> {
            }

            LoadingMarker -> {
                ResourceBodyText(Modifier.padding(16.dp).fillMaxWidth())
            }

            // Empty and invalid results share one prompt wired to onEditSearchClick.
            EmptyResultsState, InvalidSearchState -> {
                EditSearchPrompt(
                    Modifier.padding(16.dp).fillMaxWidth(),
                    viewModel::onEditSearchClick
                )
            }

            is SearchListingStateMarker -> {
                // Any remaining SearchListingStateMarker value shows a row wired to retry the
                // search.
                ClickableRowWithHeader(
                    Modifier.padding(16.dp).fillMaxWidth(),
                    viewModel::onRetrySearchClick
                )
            }

            AdsLoadedState -> {
                val listResult = listing.invoke()
                // If the listing is still null while ads are reported loaded, the box is not drawn
                // at all.
                listResult?.let {
                    Box(Modifier) {
                        // renderListing returns a composable lambda, invoked at once by the
                        // trailing parentheses. The header lambda reads headers() when it
                        // composes, not when it is created.
                        listingFactoryGenerator.renderListing(
                            listing = listResult,
                            listingActions = listingActions,
                            header = { HeaderItems(headers(), viewModel, Modifier) },
                            lazyGridState = lazyGridState
                        )()
                        val headerItems =
                            headers.invoke().filterIsInstance<DefaultNumberOfResults>()
                        val count = headerItems.getOrNull(0)
                        // The button needs a nonzero count in the first DefaultNumberOfResults
                        // header. A missing header or a null count falls back to 0 and hides it.
                        if ((count?.count ?: 0) != 0) {
                            // Starts at 0dp until the first size callback, so the first offset is
                            // computed as if the button had no width.
                            var fabWidth by remember { mutableStateOf(0.dp) }
                            val config = LocalConfiguration.current
                            val density = LocalDensity.current
                            val screenWidth = config.screenWidthDp.dp
                            val px = 16.dp
                            // Shift that moves the centred button over to the end edge
                            val endOffset = (screenWidth - fabWidth) / 2 - px
                            // While the grid scrolls up the button sits centred at 0dp. Otherwise
                            // it slides to endOffset, e.g. screen 360dp and button 120dp gives
                            // (360 − 120) / 2 − 16 = 104dp.
                            val translationX by animateDpAsState(
                                if (lazyGridState.isScrollingUp()) 0.dp else endOffset,
                                label = "listing-fab-x-translation"
                            )
                            // onSizeChanged sits outside the horizontal padding, so the measured
                            // width includes 16dp on each side. The offset is applied at layout
                            // time, rounding the animated dp to pixels.
                            ListingFab(
                                actions,
                                stringResource(2132087593),
                                lazyGridState.isScrollingUp(),
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = px)
                                    .height(44.dp)
                                    .onSizeChanged { fabWidth = with(density) { it.width.toDp() } }
                                    .offset { IntOffset(translationX.roundToPx(), 0) }
                                    .padding(horizontal = px)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ResultsHeader(text: String, modifier: Modifier) {
    // Remembered locally, so it resets when this header leaves composition. It is only ever set to
    // true, so once the text is expanded it cannot be collapsed again.
    var expanded by remember {
        mutableStateOf(false)
    }
    Column(modifier) {
        SectionDivider()
        Text(
            stringResource(2132083898),
            color = LocalThemeColors.current.primaryText,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(Dimens.textSpacing)
        Text(
            text,
            modifier = Modifier.animateContentSize(),
            color = LocalThemeColors.current.primaryText,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (!expanded) 15 else Int.MAX_VALUE,
            style = LocalAppTypography.current.body
        )
        // The link is shown whenever the text is collapsed, even when the text already fits within
        // 15 lines.
        if (!expanded) {
            val readMore = stringResource(2132083803)
            val readMoreText = buildAnnotatedString {
                append(readMore)
                // Underlines the whole link string, from 0 to its full length.
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), 0, readMore.length)
            }
            VerticalSpacer(Dimens.textSpacing)
            Text(
                readMoreText,
                modifier = Modifier.clickable { expanded = true },
                color = LocalThemeColors.current.primaryText,
                style = linkStyle(LocalAppTypography.current.body)
            )
        }
    }
}

@Composable
fun HeaderItems(
    headers: ImmutableList<SearchHeaderItem>,
    viewModel: MapSearchHolder,
    modifier: Modifier
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        headers.forEach {
            // Only ResultsCount and DefaultNumberOfResults draw anything. ResultsCount opens the
            // dates action, and every other header type is skipped without taking space.
            when (it) {
                ResultsCount -> {
                    HighlightedText(onClick = viewModel::onDatesClick)
                }

                is DefaultNumberOfResults -> {
                    ResultsCountLabel(it.count)
                }

                else -> {
                }
            }
        }
    }
}
