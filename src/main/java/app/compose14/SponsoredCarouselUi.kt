/*
 * Renders a horizontal, snapping carousel of sponsored media cards, along with the title,
 * description and image sections inside each card. SponsoredCarouselScreen collects the view
 * model's list of media and passes it to SponsoredCarousel. SponsoredCarousel builds one
 * SponsoredSectionsContent per media, and each section is handed to the renderer that the lambda
 * returns. The format, MONO or DUO, is derived from the carousel's item count and passed down to
 * every section. sectionHeight then turns that format into a fixed height.
 */
package app.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselMediaFormat
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition
import app.content.blocks.SponsoredCarouselDescription
import app.content.blocks.SponsoredCarouselImage
import app.content.blocks.SponsoredCarouselMediaModel
import app.content.blocks.SponsoredCarouselTitle
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.image.RemoteImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SponsoredCarousel(
    medias: ImmutableList<SponsoredCarouselMediaModel>,
    pageKey: String?,
    sponsoredCarouselSectionRenderer: () -> SponsoredSectionRenderer,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Keyed on listState, so the provider is rebuilt only if the state object changes.
    // SnapPosition.Start makes flings settle with an item's start aligned to the start of the
    // snapping area.
    val snapLayoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(listState, SnapPosition.Start)
    }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    // derivedStateOf re-reads layoutInfo, but readers recompose only when the result flips. For
    // example, zero or one media gives MONO, while two or more give DUO.
    val mediaFormat = remember {
        derivedStateOf {
            if (listState.layoutInfo.totalItemsCount > 1) CarouselMediaFormat.DUO else CarouselMediaFormat.MONO
        }
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        flingBehavior = flingBehavior,
    ) {
        // Each item builds a fresh SponsoredSectionsContent and invokes it at once. Reading
        // mediaFormat.value here recomposes the cards whenever the format changes.
        items(medias) { media ->
            SponsoredSectionsContent(
                sponsoredCarouselSectionRenderer,
                media,
                mediaFormat.value,
                pageKey,
            )()
        }
    }
}

/**
 * By default the view model comes from Hilt, and the page key is read from the consent manager on
 * every recomposition.
 */
@Composable
fun SponsoredCarouselScreen(
    modifier: Modifier = Modifier,
    viewModel: SponsoredCarouselViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to the state flow, so each new list recomposes this screen. The
    // list is converted to an ImmutableList for SponsoredCarousel.
    val medias = viewModel.sectionsFlow.collectAsState().value.toImmutableList()
    SponsoredCarousel(
        medias = medias,
        pageKey = viewModel.consentManager.getPageKey(),
        sponsoredCarouselSectionRenderer = { viewModel.sectionRenderer },
        modifier = modifier,
    )
}

/**
 * Shows the trimmed description centered at the format's height. MONO allows 8 lines and DUO
 * allows 5.
 */
@Composable
fun SponsoredDescription(
    section: SponsoredCarouselDescription,
    carouselMediaFormat: CarouselMediaFormat,
) {
    // height comes before fillMaxSize, so the box keeps the format height while taking the full
    // width.
    Box(
        modifier = Modifier
            .height(sectionHeight(carouselMediaFormat))
            .fillMaxSize()
            .background(LocalAppColors.current.background),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = section.description.trim(),
            modifier = Modifier.padding(16.dp),
            maxLines = if (carouselMediaFormat == CarouselMediaFormat.MONO) 8 else 5,
        )
    }
}

@Composable
fun SponsoredImage(
    item: SponsoredCarouselImage,
    carouselMediaFormat: CarouselMediaFormat,
    carouselPosition: CarouselPosition,
) {
    // The image takes the full width at the format height, scaled with ContentScale.FillWidth.
    val modifier = Modifier
        .height(sectionHeight(carouselMediaFormat))
        .fillMaxWidth()
    // Only the outer corners of stacked images stay rounded
    val shape = when (carouselPosition) {
        CarouselPosition.FULL -> LocalAppShapes.current.cardShape
        // TOP keeps the rounded top corners and flattens the bottom ones where the next section
        // joins.
        CarouselPosition.TOP -> LocalAppShapes.current.cardShape.copy(
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp),
        )
        // BOTTOM flattens the top corners so it meets the section above it.
        CarouselPosition.BOTTOM -> LocalAppShapes.current.cardShape.copy(
            topStart = CornerSize(0.dp),
            topEnd = CornerSize(0.dp),
        )
    }
    RemoteImage(
        url = item.imageUrl,
        contentDescription = null,
        modifier = modifier.clip(shape),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * The title is trimmed, centered and ellipsized after 5 lines in the app's title style, whatever
 * the format.
 */
@Composable
fun SponsoredTitle(
    section: SponsoredCarouselTitle,
    carouselMediaFormat: CarouselMediaFormat,
) {
    Box(
        modifier = Modifier
            .height(sectionHeight(carouselMediaFormat))
            .fillMaxSize()
            .background(LocalAppColors.current.background),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = section.title.trim(),
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = LocalAppTypography.current.title,
        )
    }
}

/**
 * MONO's 270dp equals the card column height in SponsoredSectionsContent, and DUO's 135dp is half
 * of it. ERROR collapses the section to 0dp.
 */
fun sectionHeight(carouselMediaFormat: CarouselMediaFormat): Dp =
    when (carouselMediaFormat) {
        CarouselMediaFormat.MONO -> 270
        CarouselMediaFormat.DUO -> 135
        CarouselMediaFormat.ERROR -> 0
    }.dp
