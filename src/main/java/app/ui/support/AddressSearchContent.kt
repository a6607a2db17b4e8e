/*
 * Composables for an address search screen, plus a helper that maps biometric error codes to
 * messages. AddressSearchContent lays out a header, a title, a body text, the suggestion list and
 * a travel time row, turning the four durations in TravelTimeStates into labels with
 * formatDuration. Text changes and suggestion taps go up through the two callbacks, which
 * AddressSuggestionsList passes on unchanged to AddressSuggestions. TravelTimeSummary joins the
 * first two strings of a link state into one annotated text and opens the link on click.
 * getBiometricErrorMessage turns BiometricPrompt error codes into string resources and logs codes
 * it does not know.
 */
package app.ui.support

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.address.AddressSearchViewModel
import app.address.formatDuration
import app.compose.lambda.AddressSuggestions
import ad.service.TravelTimes
import app.deposit.state.RealEstateTextWithHyperLinkState
import app.design.components.SeparatorStyle
import com.fenlelia.spark.components.text.Text
import app.design.dimens.Spacing
import app.design.dimens.horizontalContentPadding
import app.design.icons.DrawableIcon
import app.design.icons.destinationIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.design.theme.LocalColors
import app.design.theme.LocalTypography
import app.design.theme.emphasized
import app.ui.common.AddressSearchHeader
import app.ui.widgets.ClickableAnnotatedText
import com.google.android.gms.internal.measurement.b
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AddressSearchContent(
    onAddressChanged: Function1<String, Unit>,
    onSuggestionClicked: Function1<String, Unit>,
    locationSuggestions: ImmutableList<String>,
    travelTimeStates: AddressSearchViewModel.TravelTimeStates,
    modifier: Modifier = Modifier,
) {
    // The context is read here because the derivedStateOf calculation blocks below are not
    // composable and cannot read LocalContext themselves.
    val context = LocalContext.current

    // Travel time labels are only recomputed when the states change
    val pedestrianTime by remember(travelTimeStates) {
        // Each remember is keyed on the whole TravelTimeStates object, so a new instance rebuilds
        // all four labels at once, even if only one duration differs.
        derivedStateOf { formatDuration(context, travelTimeStates.pedestrianTimeSeconds) }
    }
    val bikeTime by remember(travelTimeStates) {
        derivedStateOf { formatDuration(context, travelTimeStates.bikeTimeSeconds) }
    }
    val publicTransportTime by remember(travelTimeStates) {
        derivedStateOf { formatDuration(context, travelTimeStates.publicTransportTimeSeconds) }
    }
    val carTime by remember(travelTimeStates) {
        derivedStateOf { formatDuration(context, travelTimeStates.carTimeSeconds) }
    }

    // The horizontal padding is added after the caller's modifier, so every child shares the same
    // side inset.
    Column(
        modifier = modifier.padding(horizontal = horizontalContentPadding()),
    ) {
        AddressSearchHeader()
        Text(
            text = stringResource(2132083916),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.headline,
        )
        VerticalSpacer(Spacing.itemGap)
        Text(
            text = stringResource(2132083913),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body1,
        )
        VerticalSpacer(Spacing.itemGap)
        // The list keeps no state of its own and only forwards both callbacks, under the parameter
        // name onAddressidChanged for text changes.
        AddressSuggestionsList(
            locationSuggestions = locationSuggestions,
            onAddressidChanged = onAddressChanged,
            onSuggestionClicked = onSuggestionClicked,
        )
        VerticalSpacer(Spacing.sectionGap)
        // The arguments are positional, so their order decides which duration fills which slot of
        // TravelTimes.
        TravelTimes(pedestrianTime, bikeTime, publicTransportTime, carTime)
    }
}

@Composable
fun AddressSuggestionsList(
    locationSuggestions: ImmutableList<String>,
    onAddressidChanged: Function1<String, Unit>,
    onSuggestionClicked: Function1<String, Unit>,
) {
    // The left column is centred horizontally and stacks two icon calls around an outlined
    // separator that is sectionGap tall. The right column holds the texts and the suggestions
    // beside it.
    Row {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            b(DrawableIcon(2131232289), null, Modifier, LocalColors.current.iconTint)
            VerticalSpacer(Spacing.iconGap)
            Separator(Modifier.height(Spacing.sectionGap), SeparatorStyle.Outline)
            VerticalSpacer(Spacing.iconGap)
            b(destinationIcon, null, Modifier, LocalColors.current.iconTint)
        }
        HorizontalSpacer(Spacing.itemGap)
        Column {
            Text(
                text = stringResource(2132084121),
                color = LocalColors.current.textPrimary,
                style = emphasized(LocalTypography.current.body1),
            )
            // This gap is a fixed 40dp rather than a Spacing value.
            VerticalSpacer(40.dp)
            Text(
                text = stringResource(2132084120),
                modifier = Modifier.padding(vertical = Spacing.contentPadding),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.body2,
            )
            VerticalSpacer(Spacing.contentPadding)
            // The suggestions and both callbacks are handed on unchanged.
            AddressSuggestions(locationSuggestions, onAddressidChanged, onSuggestionClicked)
        }
    }
}

@Composable
fun TravelTimeSummary(text: RealEstateTextWithHyperLinkState, modifier: Modifier) {
    val textsList: List<String> = text.body
    val context = LocalContext.current

    Column(modifier = modifier) {
        val text1: String? = textsList.firstOrNull()
        val text2: String? = textsList.getOrNull(1)

        // Text is drawn only when the body has at least two entries; with zero or one entry the
        // column stays empty. For example, with body ["A", "B", "C"] the result is "A B" with B in
        // bold, and C is ignored.
        if (text1 != null && text2 != null) {
            val annotatedText = buildAnnotatedString {
                append(text1)
                append(" ")
                // The bold span takes the content colour in effect when this composes, so only its
                // weight differs from the surrounding text.
                withStyle(SpanStyle(color = LocalContentColor.current).copy(fontWeight = FontWeight.Bold)) {
                    append(text2)
                }
            }
            // A click opens the state's own link, using the context captured above.
            ClickableAnnotatedText(annotatedText, stringResource(2132086201)) {
                text.openLink(context)
            }
        }
    }
}

fun getBiometricErrorMessage(context: Context?, errorCode: Int): String {
    // A null context gives an empty string without logging anything.
    if (context == null) {
        return ""
    }
    return when (errorCode) {
        BiometricPrompt.ERROR_HW_UNAVAILABLE -> context.getString(2132086536)
        // Both lockout codes, temporary and permanent, share one message.
        BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> context.getString(2132086538)
        BiometricPrompt.ERROR_USER_CANCELED -> context.getString(2132086540)
        BiometricPrompt.ERROR_NO_BIOMETRICS -> context.getString(2132086539)
        BiometricPrompt.ERROR_HW_NOT_PRESENT -> context.getString(2132086537)
        else -> {
            // Codes not listed above are logged at error level under the tag BiometricUtils and
            // fall back to a generic message.
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            context.getString(2132085503)
        }
    }
}
