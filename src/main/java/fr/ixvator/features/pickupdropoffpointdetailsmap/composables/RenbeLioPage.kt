package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.p2pcore.models.DeliveryAddress

import kotlinx.collections.immutable.ImmutableList

/**
 * This slide provides the content of the pick up drop off pager.
 *
 * A slide includes a header, the timeline information, and a footer with actionable buttons.
 *
 * @param renbeLioPoints The list of pick-up and drop-off points to display.
 * @param pageIndex The index of the point shown by this slide.
 * @param shippingType The type of shipping method selected for delivery.
 * @param onRenbeLioChosen A callback triggered with this slide's point when it is chosen from the footer.
 */
internal class RenbeLioPage(
    private val renbeLioPoints: () -> ImmutableList<DeliveryAddress.RenbeLioPoint>,
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val shippingType: () -> String,
    private val canChooseDropOffPoint: () -> Boolean,
    private val onRenbeLioChosen: (DeliveryAddress.RenbeLioPoint) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Points are read through lambdas each time, so pageIndex must stay within the current
            // list or the lookup throws.
            PagerHeader(
                renbeLioPoint = { renbeLioPoints()[pageIndex] },
                pagerSize = { renbeLioPoints().lastIndex },
                pagerState = pagerState,
                pageIndex = pageIndex,
                modifier = Modifier.padding(top = 16.dp)
            )
            // Spacing sets the layout order header, timeline, footer; changing these values shifts
            // the slide's visual rhythm.
            VerticalSpacer(8.dp)
            PagerTimeline(
                renbeLioPoint = { renbeLioPoints()[pageIndex] },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
            VerticalSpacer(16.dp)
            // The footer owns no point itself; the click resolves this slide's point at click time
            // from the latest list.
            PagerFooter(
                shippingTypeText = shippingType,
                canChooseDropOffPoint = canChooseDropOffPoint,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onChooseDropOffPointClick = {
                    onRenbeLioChosen(renbeLioPoints()[pageIndex])
                }
            )
        }
    }
}
