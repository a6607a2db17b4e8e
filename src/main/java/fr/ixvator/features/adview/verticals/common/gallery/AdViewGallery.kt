/*
 * Renders an ad's photos as a swipeable pager, or a tappable placeholder when the ad has no
 * high-quality image URLs, with a page counter and virtual tour or video buttons laid over it.
 * AdViewGallery reads the Ad from the view model's LiveData and sizes the gallery by screen
 * orientation. It shares one PagerState between Pager and a snapshotFlow collector, which copies
 * the current page into the Indicator and fires the page-change and last-page tracking callbacks.
 * A feature flag decides whether the virtual tour button stands alone or sits in SecondaryActions
 * beside the video button. handleHorizontalPagerScroll runs on both the pager and the placeholder
 * to decide, drag by drag, whether the parent view may intercept touches.
 */
package fr.ixvator.features.adview.verticals.common.gallery

import android.content.res.Configuration
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonShape
import com.fenlelia.spark.components.iconbuttons.IconButtonFilled
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cameraOutline
import com.fenlelia.spark.icons.playOutline
import com.fenlelia.spark.icons.threeSixty
import fr.ixvator.common.android.extensions.views.canChildScroll
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaTab
import fr.ixvator.libraries.adviewverticals.common.R as CommonR
import kotlin.math.abs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Composes nothing until the LiveData holds a value, and every click and tracking callback
 * receives the same Ad that supplies the pictures.
 */
@Composable
fun AdViewGallery(
    viewModel: AdViewGalleryViewModel,
    trackVirtualTourCtaIsDisplayed: (Ad) -> Unit,
    onVirtualTourClick: (Ad) -> Unit,
    trackGalleryPageChange: () -> Unit,
    trackGalleryLastPageSeen: (Ad) -> Unit,
    onGalleryClicked: (Int, AdMediaTab, Ad) -> Unit,
    modifier: Modifier = Modifier,
) {
    val adViewGalleryState by viewModel.state.observeAsState()

    adViewGalleryState?.let { state ->
        val pictures = state.highQualityImagesUrls
        // The page count is read through a lambda, so the pager sees the current list size; an
        // empty list never reaches the pager because the Placeholder is shown instead.
        val pagerState = rememberPagerState(pageCount = { pictures.size })
        // Copy of the current page for the Indicator, written only by the collector below; it
        // starts at the pager's initial page so the counter is right on the first frame.
        val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }
        // Device touch slop in pixels, the threshold that handleHorizontalPagerScroll compares
        // drag distances against.
        val scaledTouchSlop = ViewConfiguration.get(LocalContext.current).scaledTouchSlop
        val currentView = LocalView.current

        // Landscape lets the gallery fill the available space, while any other orientation uses a
        // fixed height from resources at full width.
        val modifierOrientation = when (LocalConfiguration.current.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                Modifier.fillMaxSize()
            }
            else -> {
                Modifier
                    .height(dimensionResource(id = R.dimen.adview_gallery_height))
                    .fillMaxWidth()
            }
        }

        Box(modifier = modifier) {
            if (pictures.isNotEmpty()) {
                Pager(
                    state = pagerState,
                    pictures = pictures.toImmutableList(),
                    ad = state,
                    onGalleryClicked = onGalleryClicked,
                    modifier = modifierOrientation
                        .pointerInput(Unit) {
                            // The Unit key keeps this handler running for as long as the modifier
                            // stays composed, without restarting it on recomposition.
                            handleHorizontalPagerScroll(currentView, scaledTouchSlop)
                        }
                )
            } else {
                // A tap on the placeholder opens the virtual tour tab at index 0, and does nothing
                // when the ad has no virtual tour.
                Placeholder(
                    modifier = modifierOrientation
                        .pointerInput(Unit) {
                            handleHorizontalPagerScroll(currentView, scaledTouchSlop)
                        },
                    onClick = {
                        if (state.parameters.virtualTour != null) {
                            onGalleryClicked(0, AdMediaTab.AD_MEDIA_VIRTUAL_TOUR, state)
                        }
                    }
                )
            }
            // Standalone virtual tour button at the bottom-start corner, drawn only when the ad
            // has a tour link.
            if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnAdDetail.isDisabled) {
                // When the feature flag is turned on the virtual tour is shown in the secondary actions instead
                state.parameters.virtualTour?.let { virtualTourLink ->
                    LaunchedEffect(state) {
                        // Keyed on the Ad, so the display is tracked once per ad rather than on
                        // every recomposition.
                        trackVirtualTourCtaIsDisplayed(state)
                    }
                    VirtualTour(
                        modifier = Modifier.align(Alignment.BottomStart),
                        onClick = {
                            onVirtualTourClick(state)
                        }
                    )
                }
            }
            if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnAdDetail.isEnabled) {
                SecondaryActions(
                    ad = state,
                    trackVirtualTourCtaIsDisplayed = trackVirtualTourCtaIsDisplayed,
                    onVirtualTourClick = onVirtualTourClick,
                    onGalleryClicked = onGalleryClicked
                )
            }

            if (pictures.isNotEmpty()) {
                Indicator(
                    pictureIndex = currentPage.intValue,
                    count = pictures.size,
                    modifier = Modifier.align(Alignment.BottomEnd),
                )
            }
        }

        if (pictures.isNotEmpty()) {
            // Lets the collector skip the value snapshotFlow emits as soon as collection starts,
            // which is the initial page and not a swipe. The running effect keeps the variable it
            // first captured, so recompositions that declare a new one do not reset it.
            var isFirst = true
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect {
                    currentPage.intValue = it
                    if (!isFirst) {
                        trackGalleryPageChange()
                        // With 5 pictures, a swipe from page 3 to page 4 tracks a page change and
                        // also the last page, since 4 == 5 - 1. With a single picture the only
                        // emission is the skipped first one, so neither callback fires.
                        if (it == pictures.size - 1) trackGalleryLastPageSeen(state)
                    } else {
                        isFirst = false
                    }
                }
            }
        }
    }
}

/**
 * Keeps horizontal drags inside the pager and lets the parent intercept mostly vertical drags.
 */
suspend fun PointerInputScope.handleHorizontalPagerScroll(
    currentView: View,
    touchSlop: Int,
) {
    // The horizontal distance is halved before any comparison, so a drag must move more than twice
    // as far sideways as vertically to stay with the pager.
    val dragAxisRatio = 0.5f
    var dragAxisDistance: Float
    var pinAxisDistance: Float
    var startX = 0f
    var startY = 0f
    awaitPointerEventScope {
        // Loops until the pointerInput coroutine is cancelled; changes are read but never
        // consumed, so the pager still receives the same drags.
        while (true) {
            val event = awaitPointerEvent()
            // Only Press and Move are handled, so the last intercept request stays in place after
            // release until the next press.
            if (event.type == PointerEventType.Press) {
                startX = event.changes.first().position.x
                startY = event.changes.first().position.y
                // Each press first claims the gesture for this view, so the parent cannot take it
                // before the direction is known.
                currentView.parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.type == PointerEventType.Move) {
                dragAxisDistance = abs(event.changes.first().position.x - startX)
                pinAxisDistance = abs(event.changes.first().position.y - startY)

                // Nothing changes until either axis passes the slop: with a slop of 8 px, a drag
                // of 14 px sideways and 5 px down stays undecided, because 7 and 5 are both below
                // 8.
                if (dragAxisDistance * dragAxisRatio > touchSlop ||
                    pinAxisDistance * 1 > touchSlop
                ) {
                    // With a slop of 8, a drag of 20 sideways and 12 down compares 10 against 12
                    // and counts as vertical, so the parent may intercept. A drag of 30 sideways
                    // and 10 down compares 15 against 10 and counts as horizontal.
                    if (pinAxisDistance * 1 > dragAxisDistance * dragAxisRatio) {
                        currentView.parent.requestDisallowInterceptTouchEvent(false)
                    } else if (
                        currentView.canChildScroll(
                            direction = 0,
                            diff = event.changes.first().position.x - startX
                        )
                    ) {
                        // Horizontal drag in a signed direction the view can still scroll, so the
                        // parent is kept out.
                        currentView.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Horizontal drag that canChildScroll rejects, so the parent may take
                        // over.
                        currentView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}

/**
 * Each page fills the pager and crops its image, and a tap opens the pictures tab at that page's
 * zero-based index.
 */
@Composable
fun Pager(
    state: PagerState,
    pictures: ImmutableList<String>,
    ad: Ad,
    onGalleryClicked: (Int, AdMediaTab, Ad) -> Unit,
    modifier: Modifier = Modifier,
) {
    HorizontalPager(state = state, modifier = modifier) { index ->
        Image(
            pictures[index],
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onGalleryClicked(index, AdMediaTab.AD_MEDIA_PICTURES, ad)
                },
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun Indicator(
    pictureIndex: Int,
    count: Int,
    modifier: Modifier = Modifier,
) {
    // The page index is zero-based, so the string receives index + 1 and the total; index 2 of 5
    // pictures is formatted with 3 and 5.
    TagFilled(
        text = stringResource(
            id = R.string.adview_gallery_indicator,
            pictureIndex + 1,
            count,
        ),
        modifier = modifier.padding(16.dp),
        intent = TagIntent.Support,
        leadingIcon = SparkIcons.cameraOutline,
    )
}

/**
 * Row anchored at the bottom-start of the enclosing Box with buttons 8dp apart. Each button
 * appears only when the Ad has the matching parameter, so the row can be empty.
 */
@Composable
fun BoxScope.SecondaryActions(
    ad: Ad,
    trackVirtualTourCtaIsDisplayed: (Ad) -> Unit,
    onVirtualTourClick: (Ad) -> Unit,
    onGalleryClicked: (Int, AdMediaTab, Ad) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, bottom = 16.dp)
            .align(Alignment.BottomStart),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        ad.parameters.virtualTour?.let {
            LaunchedEffect(ad) {
                trackVirtualTourCtaIsDisplayed(ad)
            }
            VirtualTour(
                modifier = Modifier.size(44.dp),
                onClick = { onVirtualTourClick(ad) }
            )
        }

        // A tap on the video button opens the video tab at index 0.
        ad.parameters.video?.let {
            Video(
                modifier = Modifier.size(44.dp),
                onClick = { onGalleryClicked(0, AdMediaTab.AD_MEDIA_VIDEO, ad) }
            )
        }
    }
}

/**
 * Reads the same flag as its callers: when it is enabled, it draws a 360 icon button on a
 * large-shaped surface, as SecondaryActions uses; otherwise it draws a fully rounded clickable
 * surface padded 16dp at the start and 8dp at the bottom.
 */
@Composable
fun VirtualTour(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnAdDetail.isEnabled) {
        Surface(
            modifier = modifier,
            shape = SparkTheme.shapes.large,
            color = SparkTheme.colors.surface
        ) {
            IconButtonFilled(
                icon = SparkIcons.threeSixty,
                onClick = onClick,
                intent = IconButtonIntent.Surface,
                shape = ButtonShape.Rounded,
                size = IconButtonSize.Medium,
                contentDescription = stringResource(
                    id = CommonR.string.adview_common_virtual_tour_content_description
                )
            )
        }
    } else {
        Surface(
            onClick = onClick,
            modifier = modifier.padding(
                start = 16.dp,
                bottom = 8.dp
            ),
            shape = SparkTheme.shapes.full,
            color = SparkTheme.colors.background
        ) {
        }
    }
}

/**
 * Styled like the enabled virtual tour button but with a play icon; the caller sets the size and
 * the click action.
 */
@Composable
fun Video(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        color = SparkTheme.colors.surface
    ) {
        IconButtonFilled(
            icon = SparkIcons.playOutline,
            onClick = onClick,
            intent = IconButtonIntent.Surface,
            shape = ButtonShape.Rounded,
            size = IconButtonSize.Medium,
            contentDescription = stringResource(
                id = CommonR.string.adview_common_video_content_description
            )
        )
    }
}

/**
 * Clickable support-coloured surface that stands in for the pager when there are no pictures, with
 * the tap behaviour chosen by the caller.
 */
@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        color = SparkTheme.colors.supportContainer
    ) {
    }
}
