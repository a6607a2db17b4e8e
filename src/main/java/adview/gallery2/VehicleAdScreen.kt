/*
 * Draws the media header of an ad screen: a swipeable picture pager, or a placeholder when the ad
 * has no pictures, with badges, an action button and a page counter laid over it. VehicleAdScreen
 * collects the ad from the view model and chooses pager or placeholder. It then calls
 * showAdSection, which picks the overlays by category and content, and showAdInfo builds the round
 * badges through showIconBadge and showTagList. Gallery height comes from showContainer, based on
 * window width. A pointer handler on the pager stops the parent view from taking horizontal drags,
 * and a LaunchedEffect copies the pager page into the counter state.
 */
package adview.gallery2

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.support.HorizontalPager
import app.ui.support.isTouchExplorationActive
import coil.compose.AsyncImage
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.iconbuttons.IconButtonGhost
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.abs

/**
 * For vehicles, both overlays can show: the action button when isSmall, with its enabled flag set
 * to hasContent, and the info row when hasContent. For other categories the info row replaces the
 * button. For example, a vehicle with no tour and no videos and isSmall true gets only the button,
 * with isEnabled false; a non-vehicle with a video gets only the info row.
 */
@Composable
fun BoxScope.showAdSection(
    ad: Ad,
    isSmall: Boolean,
    onVisualZensaTixClicked: () -> Unit,
    trackVisualZensaTixSeen: (Ad) -> Unit,
    onVirtualTourClick: (Ad) -> Unit,
    onGalleryClicked: (Ad, Int, Boolean) -> Unit,
    modifier: Modifier
) {
    // True when a virtual tour URL exists or the ad has at least one video.
    val hasContent = ad.parameters.virtualTourUrl() != null || ad.adVideos.isNotEmpty()
    // The id set includes the Vehicles category and its subcategories.
    val isVehicle =
        ad.category?.id in CategoryId.andSubCategoriesIds(CategoryId.Vehicles)
    if (isVehicle) {
        if (isSmall) {
            showActionButton(
                { trackVisualZensaTixSeen(ad) },
                onVisualZensaTixClicked,
                Modifier.align(Alignment.BottomStart).then(modifier),
                hasContent
            )
        }
        if (hasContent) {
            showAdInfo(ad, onVirtualTourClick, onGalleryClicked, modifier)
        }
    } else {
        if (hasContent) {
            showAdInfo(ad, onVirtualTourClick, onGalleryClicked, modifier)
        } else {
            if (isSmall) {
                showActionButton(
                    { trackVisualZensaTixSeen(ad) },
                    onVisualZensaTixClicked,
                    Modifier.align(Alignment.BottomStart).then(modifier)
                )
            }
        }
    }
}


@Composable
fun VehicleAdScreen(
    viewModel: AdViewGalleryViewModel,
    onVirtualTourClick: (Ad) -> Unit,
    trackVisualZensaTixSeen: (Ad) -> Unit,
    onGalleryClicked: (Ad, Int, Boolean) -> Unit,
    onVisualZensaTixClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returns early and draws nothing while the provider still holds null.
    val ad = viewModel.adProvider.collectAsState().value ?: return
    val pictures = ad.pictures
    val pagerState = rememberPagerState { pictures.size }
    // Page state for the counter, kept apart from the pager and synced by the LaunchedEffect at
    // the end of this function.
    val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }
    val touchSlop = ViewConfiguration.get(LocalContext.current).scaledTouchSlop
    // Read from the current ad, so a later ad with a different picture count updates this flag.
    val hasPictures = pictures.isNotEmpty()
    // True only when pictures exist and the collected loading value equals true; a false or null
    // value gives false.
    val isSmall = if (hasPictures) {
        val loading = viewModel.loadingState.collectAsState().value
        loading == true
    } else {
        false
    }
    // Bottom padding of 56dp, shared by the button, badges and counter so they sit on the same
    // line above the bottom.
    val infoModifier = Modifier.padding(bottom = 48.dp + 8.dp)
    Box(modifier) {
        val view = LocalView.current
        val orientation = LocalConfiguration.current.orientation
        if (hasPictures) {
            // In landscape the gallery fills the space, capped at the showContainer height; in
            // portrait it gets that exact height, e.g. 460dp on a window 900dp wide.
            val sizeModifier = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Modifier.fillMaxSize().heightIn(max = showContainer())
            } else {
                Modifier
            }
            val heightModifier = if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                sizeModifier.height(showContainer())
            } else {
                sizeModifier
            }
            val galleryModifier = heightModifier
                .fillMaxWidth()
                .pointerInput(Unit) { awaitViewSize(view, touchSlop) }
            showGalleryPager(pagerState, pictures.toImmutableList(), ad, onGalleryClicked, galleryModifier)
        } else {
            val hasVirtualTour = ad.parameters.virtualTourUrl() != null
            // The placeholder is clickable only when a virtual tour URL exists; a click opens the
            // gallery at index 0 with the flag false.
            showCenteredContainer(
                Modifier.clickable(enabled = hasVirtualTour) { onGalleryClicked(ad, 0, false) }
            )
        }
        // Drawn after the gallery inside the Box, so the overlays paint above it.
        showAdSection(
            ad, isSmall, onVisualZensaTixClicked,
            trackVisualZensaTixSeen,
            onVirtualTourClick,
            onGalleryClicked,
            infoModifier
        )
        if (hasPictures) {
            // The counter is pinned to the bottom end and uses the same bottom padding as the
            // other overlays.
            showPageCounter(
                currentPage.intValue,
                pictures.size,
                Modifier.align(Alignment.BottomEnd).then(infoModifier)
            )
        }
    }
    if (hasPictures) {
        // Mirrors the pager position into the counter state
        LaunchedEffect(pagerState) {
            // snapshotFlow emits whenever the pager's current page changes, so each settled or
            // scrolled page updates the counter.
            snapshotFlow { pagerState.currentPage }.collect { currentPage.intValue = it }
        }
    }
}


////# Buttons

@Composable
fun showActionButton(onSeen: () -> Unit, onClick: () -> Unit, modifier: Modifier, isEnabled: Boolean = true) {
    // Called once when the button enters the composition, so the seen callback fires once per
    // display.
    LaunchedEffect(Unit) { onSeen() }
    // The 16dp start padding is added after the caller's alignment and bottom padding.
    ButtonTinted(
        onClick = onClick,
        modifier = modifier.padding(start = 16.dp),
        size = ButtonSize.Medium,
        intent = ButtonIntent.Basic,
    ) {
        // isEnabled reaches only the button content; onClick is passed through unchanged.
        VisualZensaTixButtonContent(isEnabled)
    }
}

////# Page Indicator

@Composable
fun showPageCounter(index: Int, total: Int, modifier: Modifier) {
    // A polite live region lets accessibility services announce the new count after the current
    // speech.
    val padded = modifier
        .padding(end = 16.dp)
        .semantics { liveRegion = LiveRegionMode.Polite }
    // The index is zero-based, so index 2 of 5 pictures passes the arguments 3 and 5.
    TagTinted(
        text = stringResource(2132083841, index + 1, total),
        modifier = padded,
        intent = TagIntent.Support,
        leadingIcon = SparkIcons.PhotoOutline,
    )
}


////# Media Gallery
@Composable
fun showGalleryPager(
    pagerState: PagerState,
    pictures: ImmutableList<String>,
    ad: Ad,
    onGalleryClicked: (Ad, Int, Boolean) -> Unit,
    modifier: Modifier,
) {
    var adjustedModifier = modifier
    // While touch exploration is on, the pager becomes one traversal group, so its pages are read
    // together.
    if (isTouchExplorationActive()) {
        adjustedModifier = adjustedModifier.semantics { isTraversalGroup = true }
    }
    // Each page crops its image to fill the page, and a click opens the gallery at that page with
    // the flag false.
    HorizontalPager(state = pagerState, modifier = adjustedModifier) { page ->
        AsyncImage(
            model = pictures[page],
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable { onGalleryClicked(ad, page, false) },
            contentScale = ContentScale.Crop,
        )
    }
}


////# Placeholder
@Composable
fun showCenteredContainer(modifier: Modifier) {
    // Large landscape means landscape with a smallest width of at least 600dp. A phone with a
    // smallest width of 411dp therefore gets the fixed height.
    val config = LocalConfiguration.current
    // Large landscape screens let the placeholder fill the available space
    val isLargeLandscape =
        config.orientation == Configuration.ORIENTATION_LANDSCAPE && config.smallestScreenWidthDp >= 600
    // The placeholder is hidden from accessibility services, and its icon has no description.
    var adjustedModifier = modifier.semantics { hideFromAccessibility() }
    if (isLargeLandscape) {
        adjustedModifier = adjustedModifier.fillMaxSize()
    }
    val containerModifier = if (!isLargeLandscape) {
        adjustedModifier.fillMaxWidth().height(showContainer())
    } else {
        adjustedModifier
    }
    Surface(
        modifier = containerModifier,
        color = SparkTheme.colors.neutralContainer,
    ) {
        Icon(sparkIcon = SparkIcons.ImageOutline, contentDescription = null)
    }
}


////# Informations
@Composable
fun BoxScope.showAdInfo(
    ad: Ad,
    onVirtualTourClick: (Ad) -> Unit,
    onGalleryClicked: (Ad, Int, Boolean) -> Unit,
    modifier: Modifier,
) {
    // Badges line up from the bottom start with 16dp start padding and 8dp gaps.
    Row(
        modifier = modifier.padding(start = 16.dp).align(Alignment.BottomStart),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val virtualTourUrl = ad.parameters.virtualTourUrl()
        if (virtualTourUrl != null) {
            val isVehicle = ad.category?.id in CategoryId.andSubCategoriesIds(CategoryId.Vehicles)
            // Vehicles use a drawable resource icon; other categories use the 360 rotation icon.
            val icon = if (isVehicle) SparkIcon.DrawableRes(2131232390) else SparkIcons.Rotation360
            showIconBadge(icon, Modifier.size(44.dp)) { onVirtualTourClick(ad) }
        }
        if (ad.adVideos.isNotEmpty()) {
            // The video badge opens the gallery at index 0 with the flag true.
            showTagList(Modifier.size(44.dp)) { onGalleryClicked(ad, 0, true) }
        }
    }
}

/**
 * Draws a 44dp-style round surface holding a ghost play button; the size comes from the caller's
 * modifier.
 */
@Composable
fun showTagList(modifier: Modifier, onClick: () -> Unit) {
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.surface,
        shape = SparkTheme.shapes.full,
    ) {
        IconButtonGhost(onClick = onClick, icon = SparkIcons.PlayOutline)
    }
}

/**
 * Same round surface as showTagList, but the caller chooses the icon.
 */
@Composable
fun showIconBadge(icon: SparkIcon, modifier: Modifier, onClick: () -> Unit) {
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.surface,
        shape = SparkTheme.shapes.full,
    ) {
        IconButtonGhost(onClick = onClick, icon = icon)
    }
}


////# Gallery height
@Composable
fun showContainer(): Dp {
    // Taller gallery once the window is at least 840dp wide
    val isLarge = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(840)
    // A 1000dp-wide window gives 460dp, and a 600dp-wide window gives 400dp.
    return if (isLarge) 460.dp else 400.dp
}


////# Touch handling

suspend fun PointerInputScope.awaitViewSize(view: View, index: Int) {
    // The start point stays in place between events and is reset on each new press.
    var startX = 0f
    var startY = 0f
    awaitPointerEventScope {
        while (true) {
            // The Initial pass reads events before the pager handles them, and nothing is
            // consumed, so the pager still scrolls. Events with no changes are skipped.
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull() ?: continue
            if (change.changedToDown()) {
                startX = change.position.x
                startY = change.position.y
            } else if (change.pressed) {
                val dx = abs(change.position.x - startX)
                val dy = abs(change.position.y - startY)
                // Keeps the parent from taking over horizontal swipes beyond the touch slop
                if (dx > index && dx > dy) {
                    // With a slop of 16px, a move of dx 20 and dy 5 sends the request, while dx 20
                    // and dy 25 does not. Android clears the request when the gesture ends. The
                    // loop runs until the pointer input coroutine is cancelled.
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }
}
