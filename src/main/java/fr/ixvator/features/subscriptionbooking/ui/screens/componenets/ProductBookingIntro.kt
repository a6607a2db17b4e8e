/*
 * Shows the booking intro section: a header with title, badge and subtitle, a full-width
 * background illustration under it, and a swipeable card pager that overlaps that illustration,
 * followed by dot indicators. Data flows from the cardViewState of StepInitialViewState down into
 * each composable. The pager reports its current page upward through onPagerElementHasBeenChanged.
 * The dots, however, are coloured from selectedCardIndex in the view state, not from the pager
 * state, so the caller must write the reported index back into the view state for the dots to
 * follow swipes.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.ElevatedCard
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.IntroCardViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ProductBookingIntro(
    viewState: StepInitialViewState,
    onPagerElementHasBeenChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // Three references tie the header, the illustration and the pager into one vertical stack
        // inside the constraint layout.
        val (title, background, pager) = createRefs()

        ProductIntroHeader(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            introTitle = viewState.cardViewState.introTitle,
            introSubtitle = viewState.cardViewState.introSubtitle,
            introBadge = viewState.cardViewState.introBadgeTitle,
        )

        // The illustration starts 8dp below the header and matches the parent width. With
        // FillWidth its height follows the image's aspect ratio.
        Illustration(
            modifier = Modifier
                .constrainAs(background) {
                    top.linkTo(title.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                },
            painter = painterResource(
                R.drawable.subscription_booking_intro_section_background,
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        // zIndex(1f) draws the pager above the illustration it overlaps. The padding sits before
        // constrainAs, so it counts as part of the constrained box.
        ProductIntroPager(
            modifier = Modifier
                .zIndex(1f)
                .padding(vertical = 16.dp)
                .constrainAs(pager) {
                    // The box top is 65dp below the illustration top, and the 16dp vertical
                    // padding pushes the cards down to 81dp below it. Only the top edge is
                    // constrained here.
                    top.linkTo(background.top, margin = 65.dp)
                },
            viewState = viewState,
            onPagerElementHasBeenChanged = onPagerElementHasBeenChanged,
        )
    }
}

/**
 * All three parameters are string resource ids resolved with stringResource, so each must name an
 * existing string.
 */
@Composable
fun ProductIntroHeader(
    introTitle: Int,
    introSubtitle: Int,
    introBadge: Int,
    modifier: Modifier = Modifier,
) {
    // The same shape feeds both background and clip so the badge's fill and bounds share 2dp
    // corners.
    val shape = RoundedCornerShape(2.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = introTitle),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1,
            )

            HorizontalSpacer(
                width = 10.dp,
            )

            // The badge sits on the same row as the title, 10dp to its right, and is centred
            // vertically with it.
            Box(
                modifier = Modifier
                    .background(SparkTheme.colors.accent, shape = shape)
                    .clip(shape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 5.dp),
                    text = stringResource(id = introBadge),
                    color = SparkTheme.colors.onAccent,
                    style = SparkTheme.typography.caption.highlight,
                )
            }
        }

        VerticalSpacer(height = 4.dp)

        Text(
            text = stringResource(id = introSubtitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2,
        )
    }
}

@Composable
fun ProductIntroPager(
    viewState: StepInitialViewState,
    onPagerElementHasBeenChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page count is a lambda read by the pager, so it follows the current card list size.
        // An empty list gives zero pages.
        val pagerState = rememberPagerState(
            pageCount = { viewState.cardViewState.cards.size },
        )

        // Keyed on pagerState, the collector starts once for the remembered state and restarts
        // only if that state changes. snapshotFlow emits the current page when collection begins,
        // so the callback also fires for the initial page, not only after swipes.
        LaunchedEffect(key1 = pagerState) {
            snapshotFlow { pagerState.currentPage }.collect {
                onPagerElementHasBeenChanged(pagerState.currentPage)
            }
        }
        // The card parameter is typed ImmutableList, hence the conversion here. The pager and the
        // indicator both take their size from this same list.
        ProductIntroCardPager(
            modifier = Modifier
                .fillMaxWidth(),
            cards = viewState.cardViewState.cards.toImmutableList(),
            pagerState = pagerState,
        )

        // Highlighting comes from selectedCardIndex in the view state, so the dots move only once
        // the caller updates that index.
        ProductIntroPageIndicator(
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
            pageCount = viewState.cardViewState.cards.size,
            selectedCardIndex = viewState.cardViewState.selectedCardIndex,
        )
    }
}

@Composable
fun ProductIntroCardPager(
    cards: ImmutableList<IntroCardViewState>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // PageSize.Fill with 32dp content padding on each side makes each card the pager width minus
    // 64dp, letting neighbours peek in past a 12dp gap. For example, a 360dp pager gives 296dp
    // cards.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 32.dp),
        pageSize = PageSize.Fill,
        pageSpacing = 12.dp,
    ) { page ->
        ElevatedCard(
            modifier = Modifier
                .height(220.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = SparkTheme.shapes.small,
                    spotColor = SparkTheme.colors.onSurface,
                ),
            shape = SparkTheme.shapes.small,
        ) {
            // The column fills the fixed 220dp card and paints the surface colour under the icon
            // and texts.
            Column(
                modifier = Modifier
                    .background(SparkTheme.colors.surface)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VerticalSpacer(height = 8.dp)

                // The page index always comes from the pager, whose count is cards.size, so
                // cards[page] stays within range.
                Illustration(
                    painter = painterResource(id = cards[page].imageResId),
                    modifier = Modifier
                        .size(60.dp),
                    contentDescription = null,
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillBounds,
                )

                VerticalSpacer(height = 8.dp)

                Text(
                    text = stringResource(id = cards[page].title),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.headline2,
                )

                VerticalSpacer(height = 8.dp)

                // The description is centred and inset 16dp so longer text wraps inside the card
                // edges.
                Text(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    ),
                    text = stringResource(id = cards[page].description),
                    textAlign = TextAlign.Center,
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body2,
                )
            }
        }
    }
}

@Composable
fun ProductIntroPageIndicator(
    pageCount: Int,
    selectedCardIndex: Int,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth followed by wrapContentSize(Center) centres the dot row across the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The code draws one 8dp dot per page, 8dp apart: three pages make a 40dp row (3×8 + 2×8).
        // Only the dot equal to selectedCardIndex gets the basic colour, so an index outside 0
        // until pageCount highlights none.
        repeat(pageCount) { iteration ->
            val color = if (selectedCardIndex == iteration) {
                SparkTheme.colors.basic
            } else {
                SparkTheme.colors.onSurface.dim4
            }

            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color),
            )
        }
    }
}
