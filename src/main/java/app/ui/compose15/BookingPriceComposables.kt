/*
 * Draws parts of the booking price screen in Compose: a details block with a heading and a
 * description, and two selectable bordered buttons, one showing a price and one showing a warranty
 * title and price. Both buttons work the same way. They take a palette border of width 2 when
 * selected and 1 otherwise, and their shape comes from ThemeColorsLocal. They also wrap the
 * caller's onClick so it does nothing while isEnabled is false. A separate extension maps each
 * ServiceKind value to the UploadTarget of the same name.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.result3.UploadTarget
import app.service.ServiceKind
import ui.theme.ThemeColorsLocal
import app.theme.attrs.ThemePaletteLocal
import app.theme.attrs.ThemeTypographyLocal
import app.ui.composables2.ComposableLambda
import app.ui.composables2.WarrantyButtonContent
import dimens.BookingDimens
import fr.ixvator.core.Price
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo
import app.ui.compose15.ActionButton
import uikit.outlineBorder

@Composable
internal fun renderBookingPriceDetails(
    details: BookingPriceDetailsInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(BookingDimens.Spacing),
        verticalArrangement = Arrangement.spacedBy(BookingDimens.Spacing),
    ) {
        // Heading semantics let accessibility services jump to the label as a section heading.
        Text(
            text = resolveText(details.label),
            modifier = Modifier.semantics { heading() },
            style = ThemeTypographyLocal.current.headline,
        )
        Text(
            text = resolveText(details.description),
            style = ThemeTypographyLocal.current.body,
        )
    }
}

@Composable
internal fun renderPriceButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: Price?,
    isEnabled: Boolean = true,
    isSelected: Boolean,
) {
    // The selected button gets a thicker border.
    val border = if (isSelected) {
        outlineBorder(2, ThemePaletteLocal.current.selectedBorder)
    } else {
        outlineBorder(1, ThemePaletteLocal.current.unselectedBorder)
    }
    val shape = ThemeColorsLocal.current.shape
    // The same gated lambda goes to both the button and its content, so neither click route
    // reaches onClick while disabled.
    val gatedOnClick: () -> Unit = { if (isEnabled) onClick() }
    ActionButton(
        onClick = gatedOnClick,
        modifier = modifier,
        shape = shape,
        border = border,
    ) {
        // isEnabled is not forwarded to ActionButton; it gates the click handler instead.
        ComposableLambda(isSelected, gatedOnClick, text)
    }
}

@Composable
internal fun renderWarrantyButton(
    warrantyPrice: Price,
    titleRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSelected: Boolean,
) {
    // The selected button gets a thicker border.
    val border = if (isSelected) {
        outlineBorder(2, ThemePaletteLocal.current.selectedBorder)
    } else {
        outlineBorder(1, ThemePaletteLocal.current.unselectedBorder)
    }
    val shape = ThemeColorsLocal.current.shape
    val gatedOnClick: () -> Unit = { if (isEnabled) onClick() }
    ActionButton(
        onClick = gatedOnClick,
        modifier = modifier,
        shape = shape,
        border = border,
    ) {
        // The content gets the gated handler as well, so clicks handled inside the warranty
        // content also respect isEnabled.
        WarrantyButtonContent(titleRes, warrantyPrice, isSelected, gatedOnClick)
    }
}

/**
 * The when is an expression with no else branch, so a new ServiceKind value stops this from
 * compiling until it is mapped here.
 */
internal fun ServiceKind.serviceTypeToUploadTarget(): UploadTarget = when (this) {
    ServiceKind.AD -> UploadTarget.AD
    ServiceKind.BUNDLE -> UploadTarget.BUNDLE
    ServiceKind.CLIENT_SERVICE -> UploadTarget.CLIENT_SERVICE
}
