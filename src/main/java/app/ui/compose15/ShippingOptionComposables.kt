/*
 * Turns the shipping API's response objects into the app's shipping option models, and draws two
 * pieces of shipping UI with Compose. toShippingOptions builds one ShippingSizeOptions2 for each
 * size bucket. It passes each delivery option through toDeliveryOption and each provider key
 * through toShippingProvider, and keeps only the results that are not null. Missing required
 * fields throw from requireNotNull rather than producing partial models. The two composables do
 * not depend on the mapping code and only lay out text that their callers supply.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.common.HostHolder
import app.notificationpreferences.ui.TextComponent
import app.savedsearch4.SearchBoundary
import app.theme.TypographyLocals
import app.ui2.ComposeUtils
import app.units.ColissimoOption
import app.units.CourrierSuiviOption
import app.units.CustomDeliveryOption
import app.units.FaceToFaceOption
import app.units.LaPosteProvider
import app.units.MondialRelayOption
import app.units.MondialRelayProvider
import app.units.PredictedSizeFactory
import app.units.RelaisColisDriveOption
import app.units.RelaisColisDropOffProvider
import app.units.RelaisColisDropoffOption
import app.units.RelaisColisMaxOption
import app.units.Shop2ShopOption
import app.units.Shop2ShopProvider
import app.units.ShippingOptions
import app.units.ShippingSizeOptions2
import app.units.ToggleState
import app.units.Weight
import fr.ixvator.repositories.obvenex.api.shipping.entities.DeliveryOptionResponse
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponseV2

@JvmField
var fallbackHost: HostHolder? = null

/**
 * Lays out one option row, with the title and an optional subtitle stacked on the left, then an
 * optional count, the price and an optional price note in a line. An empty priceNote or subtitle
 * leaves out both that text and the spacer before it.
 */
@Composable
fun drawShippingOption(
    title: String,
    count: Int,
    price: String,
    modifier: Modifier,
    priceNote: String = "",
    subtitle: String = ""
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1f, true) makes the title column fill all the width the other children leave, which
    // pushes the count and price to the row's end.
    Column(
        modifier = Modifier.weight(1f, true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextComponent.Text(text = title, style = TypographyLocals.LocalTypography.current.body)
        if (subtitle.length > 0) {
            ComposeUtils.verticalSpacer(this, Dimens.innerSpacing)
            TextComponent.Text(text = subtitle, style = TypographyLocals.LocalTypography.current.caption)
        }
    }
    ComposeUtils.horizontalSpacer(this, Dimens.sectionSpacing)
    // The count appears only when it is above 1, so a count of 0, 1 or below draws nothing, while
    // a count of 3 formats both strings with 3.
    if (count > 1) {
        // The visible count text gets a separate, spoken description
        val contentDescription = stringResource(R.string.shipping_stepper_minus_content_description_with_step, count)
        // mergeDescendants = false keeps this text as its own semantics node, so the
        // contentDescription set below is attached to this text alone.
        TextComponent.Text(
            text = stringResource(R.string.minus, count),
            modifier = Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
            style = TypographyLocals.LocalTypography.current.body
        )
    }
    // The price is always drawn, even when the string is empty.
    TextComponent.Text(text = price, style = TypographyLocals.LocalTypography.current.body)
    if (priceNote.length > 0) {
        ComposeUtils.horizontalSpacer(this, Dimens.innerSpacing)
        TextComponent.Text(text = priceNote, style = TypographyLocals.LocalTypography.current.body)
    }
}

/**
 * Calls ScannerScreens.ScanScreenWithContent with the caller's modifier widened to full width and
 * given 8 dp of start padding. It passes enabled and onClick straight through and uses the label
 * as the only content.
 */
@Composable
fun drawActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
    enabled: Boolean,
) {
    ScannerScreens.ScanScreenWithContent(
        enabled,
        onClick,
        modifier.fillMaxWidth().padding(start = 8.dp),
        null,
        true,
        null,
        SearchBoundary.End,
    ) {
        TextComponent.Text(text = label)
    }
}

/**
 * Returns null when name is null or not one of the listed keys, so callers can drop unknown
 * options with mapNotNull.
 */
fun DeliveryOptionResponse.toDeliveryOption(): ToggleState? {
    val validNames = arrayListOf(
        "mondial_relay",
        "colissimo",
        "distance",
        "custom_shipping",
        "courrier_suivi",
        "face_to_face",
        "click_and_collect",
        "shop2shop",
        "relais_colis_dropoff",
        "relais_colis_max",
        "relais_colis_drive",
    )
    if (name !in validNames) return null
    // Carrier options require maxWeightInGrams and maxPriceInCents, and requireNotNull throws
    // IllegalArgumentException if either is missing; minWeight falls back to 0 g and
    // hideIfOutsideWeightRange to false. For example, maxWeightInGrams 2000, maxPriceInCents 599
    // and no minimum give Weight(2000), 599 and Weight(0). distance and face_to_face use only name
    // and checked. Listed keys without a branch of their own, such as custom_shipping and
    // click_and_collect, reach else and also give null. requireNotNull(name) cannot throw here,
    // because the check above already returned for null.
    return when (name) {
        "mondial_relay" -> MondialRelayOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "colissimo" -> ColissimoOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "courrier_suivi" -> CourrierSuiviOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "relais_colis_drive" -> RelaisColisDriveOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "relais_colis_dropoff" -> RelaisColisDropoffOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "relais_colis_max" -> RelaisColisMaxOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "shop2shop" -> Shop2ShopOption(
            name = requireNotNull(name),
            checked = checked,
            maxWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            maxPriceInCents = requireNotNull(maxPriceInCents).toLong(),
            minWeight = Weight(minWeightInGrams?.toLong() ?: 0L),
            hideIfOutsideWeightRange = hideIfOutsideWeightRange ?: false
        )

        "distance" -> CustomDeliveryOption(
            null,
            name = requireNotNull(name),
            checked = checked
        )

        "face_to_face" -> FaceToFaceOption(
            name = requireNotNull(name),
            checked = checked
        )

        else -> null
    }
}

/**
 * Maps a provider key to its provider object. The three relais_colis keys share
 * RelaisColisDropOffProvider, and any other string gives null, which mapNotNull then drops.
 */
fun String.toShippingProvider() = when (this) {
    "mondial_relay" -> MondialRelayProvider
    "relais_colis", "relais_colis_drive", "relais_colis_max" -> RelaisColisDropOffProvider
    "shop2shop" -> Shop2ShopProvider
    "la_poste" -> LaPosteProvider
    else -> null
}

/**
 * Every size bucket and all three of its lists must be present; otherwise requireNotNull throws
 * IllegalArgumentException and no ShippingOptions is built.
 */
fun ShippingOptionsResponseV2.toShippingOptions(): ShippingOptions {
    // Weight ranges convert one to one, but delivery options and providers with unrecognised names
    // are dropped, so those lists can be shorter than the ones in the response.
    val small = ShippingSizeOptions2(
        weightRanges = requireNotNull(this.small?.weightRangeInGrams).map { Weight(it.toLong()) },
        deliveryOptions = requireNotNull(this.small?.deliveryOptions).mapNotNull { it.toDeliveryOption() },
        shippingProviders = requireNotNull(this.small?.shippingProviders).mapNotNull { it.toShippingProvider() }
    )
    val medium = ShippingSizeOptions2(
        weightRanges = requireNotNull(this.medium?.weightRangeInGrams).map { Weight(it.toLong()) },
        deliveryOptions = requireNotNull(this.medium?.deliveryOptions).mapNotNull { it.toDeliveryOption() },
        shippingProviders = requireNotNull(this.medium?.shippingProviders).mapNotNull { it.toShippingProvider() }
    )
    val large = ShippingSizeOptions2(
        weightRanges = requireNotNull(this.large?.weightRangeInGrams).map { Weight(it.toLong()) },
        deliveryOptions = requireNotNull(this.large?.deliveryOptions).mapNotNull { it.toDeliveryOption() },
        shippingProviders = requireNotNull(this.large?.shippingProviders).mapNotNull { it.toShippingProvider() }
    )
    // weightPrediction and defaultWeight both come from weightPredictionInGrams, so they are null
    // together. history and the suggestion lists always start empty, and sizePrediction goes
    // through PredictedSizeFactory only when the response has one.
    return ShippingOptions(
        predictionId = predictionId,
        sizePrediction = sizePrediction?.let { PredictedSizeFactory.fromValue(it) },
        weightPrediction = weightPredictionInGrams?.let(::Weight),
        defaultWeight = weightPredictionInGrams?.let(::Weight),
        history = emptyList(),
        suggestedWeights = emptyList(),
        suggestedSizes = emptyList(),
        small = small,
        medium = medium,
        large = large
    )
}
