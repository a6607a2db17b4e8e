/*
 * Renders a clickable pro logo header and a body text row, and maps BadgeKind values to banner
 * types. The header remembers a click action tied to the current item and callback, and passes
 * content built from the same item to ClickableSurface. The text row reads its style from
 * LocalAppSettings and its color from the item's hex value.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import adcard.ProLogoHeaderItem
import app.banner3.BannerType
import app.banner3.BottomMode
import app.banner3.InsetMode
import app.banner3.ModalMode
import app.content.blocks.Body
import app.collections.toSpanned
import app.ui.support.BadgeKind
import app.ui.theme.LocalAppSettings
import app.notificationpreferences.ui.TextComponent
import app.rentals.ui.SwitchedAction
import app.kyc.events.ComposeContentLambda as KycComposeContentLambda
import app.ui.compose15.ClickableSurface

@Composable
fun ProLogoHeader(
    proLogoHeaderItem: ProLogoHeaderItem,
    onClicked: (ProLogoHeaderItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on both the item and the callback, so a new item or handler gives a fresh click action
    // instead of a stale one.
    val onClickLambda = remember(proLogoHeaderItem, onClicked) {
        SwitchedAction(proLogoHeaderItem, onClicked)
    }

    ClickableSurface(
        onClick = onClickLambda,
        modifier = modifier,
        content = KycComposeContentLambda(proLogoHeaderItem)
    )
}

@Composable
fun ProTextRow(
    item: Body,
    modifier: Modifier = Modifier,
) {
    val spanned = item.text.toSpanned()
    // Converting the Spanned back with toString keeps only its characters, so any spans it carried
    // do not reach TextComponent.
    val text = spanned.toString()
    val settings = LocalAppSettings.current
    val textStyle = settings.bodyStyle
    // A missing hex value, or one that toColorIntOrNull cannot parse, falls back to
    // Color.Unspecified.
    val color = item.colors.hex?.toColorIntOrNull()?.let { Color(it) } ?: Color.Unspecified
    TextComponent(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        color = color,
        style = textStyle,
    )
}

internal fun BadgeKind.toBadgeStyle(): BannerType =
    when (this) {
        BadgeKind.First -> InsetMode
        BadgeKind.Second -> BottomMode
        BadgeKind.Third -> ModalMode
    }
