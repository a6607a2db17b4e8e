/*
 * Renders the rows of a shipping-options screen: a generic selectable row with a checkbox, title,
 * carrier tags, description, optional hint and trailing slot, plus a custom-delivery row built on
 * top of it. ShippingOptionSection reuses ShippingOptionRow, hooks focus and keyboard handling
 * into its check callback and places CustomDeliveryPriceField in the trailing slot.
 * ShippingOptionsScreen holds the custom price text as remembered state and hands it, with a list
 * state and the callbacks, to RennoLinContent inside a screen container with a top bar. Selection
 * is not stored here; each row reports the toggled value and the caller passes isSelected back in.
 */
package app.ui.screens4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.common.CheckboxComponent
import app.common.toFormattedString
import app.common.toggleableStateOf
import app.containers.ContainerSurface
import app.notificationpreferences.ui.TextComponent
import app.icons.ResourceIcon
import app.theme.appColors
import app.theme.appTypography
import ui.screens.ScreenContent
import app.ui.theme.AppShapes
import ui.theme.ThemeColors
import app.ui.theme.disabledDim
import app.ui.theme.emphasized
import app.ui.theme.secondaryDim
import app.widgets.WrapRow
import com.fenlelia.spark.tools.modifiers.a
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel

/**
 * The whole row and the checkbox both report the opposite of isSelected, so clicking an unselected
 * row calls onCheckedChange(true); when isEnabled is false both ignore clicks and the title and
 * description switch to the disabledDim tint.
 */
@Composable
fun ShippingOptionRow(
    isSelected: Boolean,
    title: String,
    iconRes: Int?,
    price: Double?,
    hintArgument: String?,
    description: AnnotatedString,
    isEnabled: Boolean,
    showHint: Boolean,
    isExpanded: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    carrier: DeliveryOptionUi.Carrier? = null,
    highlightDescription: Boolean = false,
    extraContent: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .a(14.dp)
            .clickable(enabled = isEnabled) { onCheckedChange(!isSelected) }
            .padding(end = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        CheckboxComponent(
            state = toggleableStateOf(isSelected),
            onClick = { onCheckedChange(!isSelected) },
            modifier = Modifier,
            enabled = isEnabled,
        )
        Column(
            modifier = Modifier.padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val titleStyle = appTypography.body1
                TextComponent(
                    text = title,
                    color = if (isEnabled) {
                        appColors.onSurface
                    } else {
                        appColors.onSurface.disabledDim
                    },
                    style = titleStyle,
                )
                if (iconRes != null) {
                    ResourceIcon(iconRes, contentDescription = null)
                }
            }
            // CarrierTags receives the price and carrier, which the custom-delivery section passes
            // as null; WrapRow puts at most two items on a line and wraps the rest with 8 dp gaps.
            WrapRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsPerRow = 2,
            ) {
                CarrierTags(price = price, carrier = carrier, isEnabled = isEnabled)
            }
            // The custom-delivery section sets highlightDescription, so its description uses
            // emphasized body2 instead of body1.
            val descriptionStyle = if (!highlightDescription) {
                appTypography.body1
            } else {
                appTypography.body2.emphasized
            }
            TextComponent(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = if (isEnabled) {
                    appColors.onSurface.secondaryDim
                } else {
                    appColors.onSurface.disabledDim
                },
                style = descriptionStyle,
            )
            // Both conditions are needed: showHint true with a null hintArgument shows nothing,
            // because the resource is formatted with that argument.
            if (showHint && hintArgument != null) {
                ShippingOptionsHint(
                    text = stringResource(2132086269, hintArgument),
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
            // extraContent renders last in the text column, under the description and any hint; by
            // default it draws nothing.
            extraContent()
        }
    }
}

/**
 * Wraps ShippingOptionRow for custom delivery with no icon, price, carrier or hint, and puts the
 * price field in the row's trailing slot.
 */
@Composable
fun ShippingOptionSection(
    isSelected: Boolean,
    priceText: String,
    onCheckedChange: (Boolean) -> Unit,
    onPriceChange: (String) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recomposition and stays tied to the price field it
    // is handed to.
    val focusRequester = remember { FocusRequester() }
    val title = stringResource(2132086264)
    val description = AnnotatedString(stringResource(2132086263))
    ShippingOptionRow(
        isSelected = isSelected,
        title = title,
        iconRes = null,
        price = null,
        hintArgument = null,
        description = description,
        isEnabled = isEnabled,
        showHint = false,
        isExpanded = false,
        onCheckedChange = { checked ->
            if (checked) {
                // Checking moves focus to the price field, while unchecking hides the soft
                // keyboard and clears the price through onPriceChange(""); both run before the
                // caller's onCheckedChange hears the new value.
                focusRequester.requestFocus()
            } else {
                // keyboardController is nullable, and when it is null the safe call skips hiding.
                keyboardController?.hide()
                onPriceChange("")
            }
            onCheckedChange(checked)
        },
        modifier = modifier,
        carrier = null,
        highlightDescription = true,
    ) {
        CustomDeliveryPriceField(
            focusRequester = focusRequester,
            isEnabled = isEnabled,
            isSelected = isSelected,
            keyboardController = keyboardController,
            priceText = priceText,
            onPriceChange = onPriceChange,
        )
    }
}

@Composable
fun ShippingOptionsHint(
    text: String,
    modifier: Modifier,
) {
    // The hint sits in a surface with the medium shape and the surfaceVariant color, setting it
    // apart from the row's own background.
    ContainerSurface(
        modifier = modifier,
        shape = AppShapes.current.medium,
        color = ThemeColors.current.surfaceVariant,
    ) {
        TextComponent(text = text)
    }
}

@Composable
fun ShippingOptionsDivider(modifier: Modifier) {
    ShippingOptionsPlaceholder(modifier = modifier) {
        ShippingOptionsDividerContent()
    }
}

@Composable
fun ShippingOptionsScreen(
    state: RennoLinViewModel.RennoLinState,
    onSubmitClick: (String) -> Unit,
    onCarrierCheckedChanged: (DeliveryOptionUi.Carrier) -> Unit,
    onCustomDeliveryCheckedChange: () -> Unit,
    onSelectUnselectedAllCarriersCheckedChange: (Boolean) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so the text is taken from the custom delivery price only at first
    // composition, or empty when there is none, and later changes to state do not reset it; edits
    // live in this MutableState, which RennoLinContent receives.
    val priceText = remember {
        val deliveryAmount = state.customDelivery?.price
        mutableStateOf(deliveryAmount?.toFormattedString() ?: "")
    }
    // Created at this level so the list's scroll position is kept across recompositions of the
    // content lambda.
    val listState = rememberLazyListState()
    // The screen content is laid out against the safeDrawing insets, and the innerPadding it
    // provides is passed on to RennoLinContent.
    ScreenContent(
        modifier = modifier,
        topBar = { ShippingOptionsTopBar(onClose = onClose) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { innerPadding ->
        RennoLinContent(
            innerPadding,
            listState,
            state,
            onCarrierCheckedChanged,
            onCustomDeliveryCheckedChange,
            onSubmitClick,
            priceText,
        )
    }
}
