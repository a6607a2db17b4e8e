/*
 * Draws a property-type picker as a row of square cards, one for each PropertyType entry, with a
 * label, an icon and an outline that marks the chosen card. A click on either the card or its icon
 * updates the picker's local selection first and then reports the type to the caller. The file
 * also wraps a toggle icon button in a tooltip box, and it renders an ad view's size settings as a
 * multi-line string for logging.
 */
package app.ui4

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.lambdas.ButtonStyle
import app.components.AppCard
import app.components.AppCardDefaults
import app.control.ControlVariant
import app.icon.IconSource
import app.icons.AppIcons
import app.property.PropertyType
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.toggle.ToggleIcons
import com.google.android.gms.ads.admanager.AdManagerAdView

@Composable
fun PropertyTypeSelector(
    selected: PropertyType?,
    onItemSelected: (PropertyType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local selection, reset whenever the selected value passed in changes.
    var selectedType by rememberSaveable(selected) { mutableStateOf(selected) }
    Row(
        modifier = modifier.testTag("PropertyTypeSelector"),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Cards appear in the enum's declaration order. When selected is null, no card starts out
        // checked.
        PropertyType.entries.forEach { type ->
            PropertyTypeItem(
                name = stringResource(id = type.labelRes()),
                icon = type.icon(),
                checked = type == selectedType,
                onItemSelected = {
                    selectedType = type
                    onItemSelected(type)
                }
            )
        }
    }
}

/**
 * The when has no else branch, so adding a PropertyType entry stops compilation until that entry
 * gets an icon here.
 */
private fun PropertyType.icon(): IconSource = when (this) {
    PropertyType.House -> AppIcons.house()
    PropertyType.Apartment -> IconSource(2131231986)
    PropertyType.Other -> AppIcons.miscellaneous()
}

@Composable
fun PropertyTypeItem(
    name: String,
    icon: IconSource,
    checked: Boolean,
    onItemSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = LocalAppShapes.current.card
    val cardColors = AppCardDefaults.colors(LocalAppColors.current.cardBackground)
    // The outline colour marks the checked card, together with the checked state passed to the
    // icon.
    val outlineColor = if (checked) LocalAppColors.current.selectedOutline else LocalAppColors.current.outline
    // Each card has a fixed 93 dp size. Passing indication = null removes the press ripple, and
    // the interaction source is remembered for each item.
    AppCard(
        modifier = modifier
            .size(93.dp)
            .border(1.dp, outlineColor, LocalAppShapes.current.outline)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onItemSelected
            ),
        shape = shape,
        colors = cardColors
    ) {
        // The icon gets the same onItemSelected callback as the card, so a tap on either one
        // selects the type.
        ToggleRowIcon(icon = icon, checked = checked, onIconClick = onItemSelected)
        Text(text = name)
    }
}

/**
 * The checked state belongs to the caller. This composable only shows that state and reports taps
 * through onCheckedChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToggleRow(
    checked: Boolean,
    onCheckedChange: (checked: Boolean) -> Unit,
    icons: ToggleIcons,
    style: ButtonStyle,
    modifier: Modifier,
    variant: ControlVariant?,
    size: ButtonSize?,
    interactionSource: MutableInteractionSource?
) {
    // The lambda reads checked each time it runs, so the icon switches between checkedIcon and
    // uncheckedIcon as the caller's state changes.
    val iconContent: @Composable () -> Unit = {
        ToggleRowIcon(
            icon = if (checked) icons.checkedIcon else icons.uncheckedIcon,
            size = size
        )
    }
    Box(modifier = modifier) {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = {},
            state = rememberTooltipState()
        ) {
            ToggleIconButton(
                variant = variant,
                style = style,
                checked = checked,
                onCheckedChange = onCheckedChange,
                interactionSource = interactionSource,
                size = size,
                icon = iconContent
            )
        }
    }
}

/**
 * When adSizes is null, the template prints "null". Otherwise each size becomes a braced block
 * with its height, width and flags, and the list's toString joins these blocks. Two sizes, for
 * example, give "[{…}, {…}]".
 */
fun AdManagerAdView.describeAdView(): String {
    return "{\n" +
            "getAdSize = $adSize\n" +
            "getAdSizes = ${adSizes?.map {
                val ret = "{\n" +
                        "getHeight = ${it.height}\n" +
                        "getWidth = ${it.width}\n" +
                        "isFullWidth = ${it.isFullWidth}\n" +
                        "isFluid = ${it.isFluid}\n" +
                        "isAutoHeight = ${it.isAutoHeight}\n" +
                        "}"

                return@map ret
            }}\n" +
            "}"
}
