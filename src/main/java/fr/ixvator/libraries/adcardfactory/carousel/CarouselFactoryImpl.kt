/*
 * Renders one shop's carousel section: optional dividers, a shop header, a horizontally scrolling
 * row of ad cards that snaps to items, and a "view all ads" button. Carousel lays these out in a
 * Column. Content builds the row and hands each card to the injected carouselAdCardFactory. The
 * caller passes in the LazyListState, and both the row and its snap fling use it, so the caller
 * owns the scroll position.
 */
package fr.ixvator.libraries.adcardfactory.carousel

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.getArrowRight
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.adcardfactory.carousel.components.TopProStore
import fr.ixvator.libraries.compose.common.SpaceSize
import javax.inject.Inject

/**
 * Hilt builds this class and injects the card factory. The class keeps no state of its own, so all
 * per-call data comes from CarouselInfo.
 */
internal class CarouselFactoryImpl @Inject constructor(
    private val carouselAdCardFactory: CarouselAdCardFactory
) : CarouselFactory {

    @Composable
    override fun Carousel(carouselInfo: CarouselInfo, lazyListState: LazyListState, modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            // The top and bottom dividers read the same flag, so the section is either framed on
            // both sides or not framed at all.
            if (carouselInfo.displayDividers) {
                Divider()
            }
            // Missing shop name or logo falls back to an empty string; the click does nothing when
            // torteNiaId is null.
            TopProStore(
                torteNiaName = carouselInfo.torteNiaName ?: "",
                torteNiaLogoURI = carouselInfo.torteNiaLogoURI ?: "",
                onClick = {
                    carouselInfo.torteNiaId?.let {
                        carouselInfo.onTorteNiaInfoClicked(it)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // Column's spacedBy(SpaceSize.large) puts the same gap between every child it shows,
            // including the dividers when they are present.
            Content(carouselInfo = carouselInfo, lazyListState = lazyListState)
            // This "view all ads" button only fires when torteNiaId is present, so with no id it
            // stays visible but does nothing.
            ButtonGhost(
                onClick = {
                    carouselInfo.torteNiaId?.let {
                        carouselInfo.onTorteNiaAdsClicked(it)
                    }
                },
                text = stringResource(R.string.adcardfactory_view_all_ads),
                modifier = Modifier.align(Alignment.End),
                intent = ButtonIntent.Support,
                iconSide = IconSide.END,
                iconPainter = SparkIcons.arrowRight
            )
            if (carouselInfo.displayDividers) {
                Divider()
            }
        }
    }

    @Composable
    private fun Content(carouselInfo: CarouselInfo, lazyListState: LazyListState) {
        // The row is widened past the parent's horizontal padding by horizontalPaddingToIgnore,
        // and the same value is given back as contentPadding. For example, with 16.dp the row
        // grows by 16.dp on each side, yet the first card still starts 16.dp in, lined up with the
        // parent's content. Cards can then scroll into the padding area.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .ignoreParentHorizontalPadding(
                    paddingToIgnore = carouselInfo.horizontalPaddingToIgnore
                ),
            contentPadding = PaddingValues(
                horizontal = carouselInfo.horizontalPaddingToIgnore
            ),
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
            flingBehavior = rememberSnapFlingBehavior(
                lazyListState = lazyListState
            ),
            state = lazyListState
        ) {
            // Each card gets its position index and the carousel's vertical flag, and has a fixed
            // 256.dp width. If adCardsInfo is empty, the row is empty, but the header and button
            // still show.
            itemsIndexed(items = carouselInfo.adCardsInfo) { index, item ->
                carouselAdCardFactory.CarouselAdCard(
                    adCardInfo = item,
                    carouselVertical = carouselInfo.vertical,
                    indexInCarousel = index,
                    modifier = Modifier.width(256.dp)
                )
            }
        }
    }
}
