/*
 * Renders a price in Jetpack Compose as a function of a composer and an integer, with the layout
 * chosen by the type code fixed at construction. Type 0 draws its own row: two layered, tinted
 * images beside a column holding the formatted price and a caption. Every other type hands the
 * price to a shared PriceText or priceRow composable and passes updateChangedFlags(1) as its
 * change flags. The secondary constructor selects type 0.
 */
package app.coroutine2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import adtype.OrderDetailsKt
import app.format.PriceFormat
import app.spacing.HorizontalGap
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.compose15.ComposeSections
import app.ui.compose15.LotPriceSummary
import app.ui4.DepositScreenComposables
import fr.ixvator.core.Price

class PriceComposable(ignored: Int, private val type: Int, private val item: Price?) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Selects type 0, the self-drawn layout.
     */
    constructor(item: Price?) : this(0, 0, item)

    override fun invoke(composer: Composer, i: Int) {
        when (type) {
            0 -> {
                // An IntrinsicSize.Min height makes the row as tall as its tallest child's minimum
                // intrinsic height, so the image box and the text column share one height.
                Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                    // The Box stacks its children in order. The first image is tinted with the
                    // background tint at 40% alpha and padded 8 dp at the bottom, and it is drawn
                    // under the second image, which is tinted with the foreground tint at 56%
                    // alpha.
                    Box {
                        Image(
                            painter = painterResource(2131230938),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(LocalAppColors.current.backgroundTint.copy(alpha = 0.4f))
                        )
                        Image(
                            painter = painterResource(2131230939),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(LocalAppColors.current.foregroundTint.copy(alpha = 0.56f))
                        )
                    }
                    // Keeps an 8 dp gap between the images and the text column.
                    HorizontalGap(8.dp)
                    Column(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        val price = item
                        // A null price shows an empty string. Otherwise the price is formatted
                        // through LotPriceSummary with PriceFormat.CENTS and false passed as
                        // given.
                        val formatPrice = if (price != null) LotPriceSummary.formatPrice(price, PriceFormat.CENTS, false) else ""
                        Text(
                            text = formatPrice,
                            style = LocalAppTypography.current.priceStyle.copy(fontWeight = FontWeight.SemiBold)
                        )
                        // The caption under the price, read from a string resource.
                        Text(
                            text = stringResource(2132082735),
                            style = LocalAppTypography.current.captionStyle
                        )
                    }
                }
                return
            }

            // Types 1 and 2 make the same deposit-screen PriceText call.
            1 -> {
                DepositScreenComposables.PriceText(item, composer, updateChangedFlags(1))
                return
            }

            2 -> {
                DepositScreenComposables.PriceText(item, composer, updateChangedFlags(1))
                return
            }

            // Type 3 delegates to the order-details PriceText.
            3 -> {
                OrderDetailsKt.PriceText(item, composer, updateChangedFlags(1))
                return
            }

            // Type 4 and any unlisted type both render through ComposeSections.priceRow.
            4 -> {
                ComposeSections.priceRow(item, composer, updateChangedFlags(1))
                return
            }

            else -> {
                ComposeSections.priceRow(item, composer, updateChangedFlags(1))
                return
            }
        }

    }
}
