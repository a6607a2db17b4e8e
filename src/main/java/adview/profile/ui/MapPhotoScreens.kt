/*
 * Builds the Compose pieces of a property-ad screen: a looping loading animation, an empty-state
 * message, a swipeable picture gallery with a page counter, button rows, and a map screen wired to
 * a Hilt view model. MapScreen turns the view model's content, current ad, count and index flows
 * into state and passes that state to the scaffold's title, bottom bar and content slots. It also
 * hands the snackbar state and the map callback to collectMapScreenEvents once. PictureGallery
 * keeps a pager state and copies its current page into a separate int state that drives the
 * counter label. With no pictures, it shows the error banner, which puts the empty state on a
 * placeholder surface.
 */
package adview.profile.ui

import android.content.res.Configuration
import android.view.ViewConfiguration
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import animations.rememberAnimationComposition
import animationspecs.RawAnimationSpec
import animationviews.AnimationPlayer
import buttons.AccentButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.StyledButton
import kotlinx.collections.immutable.ImmutableList
import collections.toImmutableList
import dimens.galleryHeight
import images.DrawableImage
import resources.formattedString
import resources.localizedString
import scaffold.AppScaffold
import snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import spacing.VerticalSpace
import tags.Tag
import tagstyles.defaultTagStyle
import tagtypes.TagType
import theme.LocalAppColors
import theme.LocalAppTypography
import app.telmerex.state.RealEstateAdViewModel

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    val composition by rememberAnimationComposition(RawAnimationSpec(2132017160))
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation stands still in previews and loops endlessly otherwise
        AnimationPlayer(
            composition,
            Modifier.size(80.dp),
            false,
            if (LocalInspectionMode.current) 0.0f else 1.0f,
            Int.MAX_VALUE,
            false,
        )
    }
}

@Composable
fun EmptyState(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DrawableImage(2131231900, null)
        VerticalSpace(24)
        val title = localizedString(2132089947)
        Text(
            text = title,
            style = LocalAppTypography.current.title,
        )
        VerticalSpace(8)
        Text(
            text = localizedString(2132089946),
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun PictureGallery(pictures: ImmutableList<Any>, modifier: Modifier = Modifier) {
    // The page count is read through a lambda, so the pager follows the list size, and an empty
    // list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { pictures.size })

    // This is seeded once from the pager's page and later kept in step by the effect below, and
    // the counter label reads only this value.
    val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

    // The touch slop is a distance in pixels for this context, and it sets how far a finger may
    // move before blockParentSwipes acts.
    val scaledTouchSlop = ViewConfiguration.get(LocalContext.current).scaledTouchSlop

    Box(modifier = modifier) {
        val view = LocalView.current

        // The pager and the error banner share this modifier, so the placeholder takes the same
        // space as the gallery. pointerInput is keyed on Unit, so its handler is not restarted on
        // recomposition and keeps the view and slop from its first run.
        val pagerModifier = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Modifier.fillMaxSize()
        } else {
            Modifier.height(galleryHeight()).fillMaxWidth()
        }.pointerInput(Unit) {
            // Keeps the hosting view from taking over horizontal swipes beyond the touch slop
            blockParentSwipes(view, scaledTouchSlop)
        }

        if (pictures.isNotEmpty()) {
            PictureCarousel(pagerState, pictures.toImmutableList(), pagerModifier)
            // The label is composed after the pager, so it draws on top of it in the bottom-end
            // corner of the box.
            PictureCountLabel(currentPage.intValue, pictures.size, Modifier.align(Alignment.BottomEnd))
            // snapshotFlow emits whenever currentPage changes. For example, swiping to the third
            // picture stores 2 here, and the label then shows 3. The effect runs only while there
            // are pictures and is cancelled when that branch leaves composition.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { currentPage.intValue = it }
            }
        } else {
            ErrorBanner(pagerModifier)
        }
    }
}

@Composable
fun MapScreen(
    onCloseClick: () -> Unit,
    onMapClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RealEstateAdViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val contentState by viewModel.contentState.collectAsState()
    val currentAdState by viewModel.currentAdState.collectAsState()
    // These flows are collected with an explicit initial value, so the title shows 0 until their
    // first emission.
    val adCount by viewModel.adCountState.collectAsState(initial = 0)
    val adIndex by viewModel.adIndexState.collectAsState(initial = 0)
    // remember keeps one snackbar state across recompositions, so messages that are showing are
    // not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    val lifecycleOwner = LocalLifecycleOwner.current

    // The Unit key runs this once per entry into composition, so it captures the context and
    // onMapClick from that first composition.
    LaunchedEffect(Unit) {
        collectMapScreenEvents(lifecycleOwner, viewModel, snackbarHostState, context, onMapClick)
    }

    AppScaffold(
        onCloseClick,
        contentPadding = PaddingValues(0.dp),
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = { MapScreenActions(viewModel, onCloseClick, contentState) },
        title = { AdPositionTitle(contentState, adIndex, adCount) },
        content = { MapScreenContent(modifier, contentState, viewModel, currentAdState) },
    )
}

@Composable
fun ActionButtons(onFirst: () -> Unit, onSecond: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both buttons weigh 0.5, so they split the row width equally after the 8dp gap.
        AccentButton(
            onFirst,
            localizedString(2132089951),
            Modifier.weight(0.5f),
        )
        StyledButton(
            onSecond,
            localizedString(2132089944),
            Modifier.weight(0.5f),
            style = ButtonIntent.Basic,
        )
    }
}

@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier) {
    StyledButton(
        onClick,
        localizedString(2132089945),
        modifier,
    )
}

@Composable
fun PictureCountLabel(page: Int, pageCount: Int, modifier: Modifier) {
    // The page index is zero-based, so it is shifted by one. For example, page 0 of 5 is formatted
    // with 1 and 5.
    val description = formattedString(2132083842, page + 1, pageCount)
    // clearAndSetSemantics replaces the tag's own semantics, so accessibility services read this
    // description instead of the display text.
    val labelModifier = modifier
        .padding(16.dp)
        .clearAndSetSemantics { contentDescription = description }
    val displayText = formattedString(2132083841, page + 1, pageCount)
    Tag(
        displayText,
        labelModifier,
        TagType.Support,
        defaultTagStyle(),
    )
}

@Composable
fun PictureCarousel(pagerState: PagerState, pictures: ImmutableList<Any>, modifier: Modifier) {
    // Pages are composed only as needed. Each page index stays below the size of the list that set
    // the pager's count, so pictures[page] stays in range.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
    ) { page ->
        GalleryPicture(pictures[page])
    }
}

@Composable
fun ErrorBanner(modifier: Modifier) {
    // The surface paints the whole gallery area in the placeholder color behind the empty-state
    // content.
    Surface(
        modifier = modifier,
        color = LocalAppColors.current.placeholderBackground,
    ) {
        EmptyState(Modifier.fillMaxSize())
    }
}
