/*
 * Compose screens and helpers for the ad status screen, plus map and scroll calculations.
 * StatusScreen wraps StatusContent in a scaffold with a close button. StatusContent shows an
 * image, a headline and one of two three-step lists, both chosen by isSuccess. toMapItem turns an
 * ad into a map model whose marker shows a price only when a valid price exists. The scroll
 * helpers read a packed offset from ScrollPositionState.
 */
package app.ui.compose15

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import app.icons.GarvaFenModel
import app.icons.IconState
import app.icons.IconWithPrice
import app.icons.PriceTag
import app.compose.runtime.StringResources
import app.price.PriceUtils
import app.scroll.ScrollPositionState
import app.ui.compose12.AdOptionsScaffold
import app.ui.image.DrawableImage
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.steps.StepHeader
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCalendar
import ui.theme.ThemeColors
import ui.theme.ThemeColors3
import app.notificationpreferences.ui.TextComponent

object AdComposables {
    @androidx.compose.runtime.Composable
    fun AdTipsList() {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Steps are numbered by literal strings, so adding a step means adding its label here
            // as well.
            StepHeader(null, "1", StringResources.r(2132087835))
            StepHeader(null, "2", StringResources.r(2132087837))
            StepHeader(null, "3", StringResources.r(2132087838))
        }
    }

    @androidx.compose.runtime.Composable
    fun StatusContent(
        paddingValues: androidx.compose.foundation.layout.PaddingValues,
        isSuccess: Boolean,
        modifier: androidx.compose.ui.Modifier
    ) {
        // Padding is applied before verticalScroll, so the scaffold insets stay fixed and only the
        // inner content scrolls.
        val finalModifier = modifier.padding(paddingValues).verticalScroll(rememberScrollState())
        androidx.compose.foundation.layout.Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(16.dp)
            DrawableImage(
                2131231659,
                null,
                Modifier.align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(16.dp)
            val textModifier = Modifier.fillMaxWidth(1.0f)
            // The headline and the list below both switch on isSuccess, so the two branches must
            // stay consistent.
            val text: String = StringResources.r(if (isSuccess) 2132087839 else 2132087841)
            val style = ThemeColors3.current.headline
            TextComponent.text(
                text,
                textModifier,
                color = ThemeColors.current.textColor(),
                style = style
            )
            VerticalSpacer(16.dp)
            if (isSuccess) {
                AdTipsList()
            } else {
                SecondaryTipsList()
            }
        }
    }

    @androidx.compose.runtime.Composable
    fun StatusScreen(
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
        isSuccess: Boolean
    ) {
        // The surface keeps its default modifier; the modifier parameter is not applied.
        androidx.compose.material.Surface {
            AdOptionsScaffold(
                topBar = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            ) { paddingValues ->
                StatusContent(paddingValues, isSuccess, Modifier)
            }
        }
    }

    @androidx.compose.runtime.Composable
    fun SecondaryTipsList() {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            StepHeader(null, "1", StringResources.r(2132087842))
            StepHeader(null, "2", StringResources.r(2132087843))
            StepHeader(null, "3", StringResources.r(2132087844))
        }
    }

    fun toMapItem(
        ad: Ad,
        shouldShowPriceTag: Boolean,
        shouldShowPriceLabel: Boolean
    ): GarvaFenModel {
        val latLng = LatLng(ad.latitude, ad.longitude)
        val calendar: AdCalendar? = ad.calendar
        val calendarPrice: Price? = calendar?.price
        // The calendar price wins when it is present and valid, and otherwise ad.price is used.
        // For example, an invalid calendar price with a valid ad price yields the ad price.
        val price: Price? =
            if (calendarPrice != null) {
                (if (PriceUtils.isValid(calendarPrice)) calendarPrice else null) ?: ad.price
            } else {
                ad.price
            }

        // The fallback ad.price is validated again here, so an invalid ad price leaves localPrice
        // null and the marker shows no price.
        val localPrice: Price? = if (price != null && PriceUtils.isValid(price)) price else null

        val isFeatured = ad.isFeatured
        // shouldShowPriceTag takes precedence over shouldShowPriceLabel. If both are false, or
        // there is no valid price, the marker is a plain IconState. The false argument sits in the
        // shippable position used by BundleMappers.withShippable, which can replace it later.
        val markerUi = if (localPrice != null && shouldShowPriceTag) {
            PriceTag(localPrice, false, isFeatured)
        } else if (localPrice != null && shouldShowPriceLabel) {
            IconWithPrice(localPrice, false, isFeatured)
        } else {
            IconState(false, isFeatured)
        }

        return GarvaFenModel(latLng, markerUi)
    }

    /**
     * The state packs two floats into one Long as raw float bits: the high 32 bits hold the
     * horizontal offset and the low 32 bits the vertical one. For example, packed
     * 0x3F800000_40000000 gives 1.0f when horizontal and 2.0f when vertical.
     */
    fun getOffsetInOrientation(state: ScrollPositionState): Float {
        val packed = state.packedOffset()
        if (state.layoutInfo().orientation == Orientation.Horizontal) {
            return Float.fromBits((packed ushr 32).toInt())
        } else {
            return Float.fromBits((packed and 0xffffffffL).toInt())
        }
    }

    /**
     * Returns true when the tested value is zero or negative. When reversed, the negated argument
     * is tested, so f = 5 gives -5 and true. Otherwise the offset read from state is tested and f
     * is not consulted.
     */
    fun isAtStart(state: ScrollPositionState, f: Float): Boolean {
        val f_value = if (state.isReversed()) {
            -f
        } else {
            getOffsetInOrientation(state)
        }
        val result = f_value > 0.0f
        return !result
    }
}
