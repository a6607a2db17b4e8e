/*
 * Shows a full-screen closable modal where a seller picks shipping carriers and can add a custom
 * delivery option with a typed price. RennoLinScreen keeps the custom price as local Compose state
 * seeded from state.customDelivery. It hands that price down as a getter and setter, and on submit
 * passes either that price or an empty string to onSubmitClick. CarrierOption draws one checkable
 * row whose look follows enabled; CustomOption builds on it and adds a euro price field. The field
 * gets focus once the option is checked and enabled, and unchecking clears the price.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinViewModel
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import java.text.DecimalFormat

/**
 * Every selection change goes out through callbacks and comes back as a new state, so only the
 * custom price text lives here.
 */
@Composable
fun RennoLinScreen(
    state: RennoLinViewModel.RennoLinState,
    onSubmitClick: (updatedShipping: String) -> Unit,
    onCarrierCheckedChanged: (String) -> Unit,
    onCustomDeliveryCheckedChange: () -> Unit,
    onSelectUnselectedAllCarriersCheckedChange: (Boolean) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so the price is seeded once on first composition; later changes to
    // state.customDelivery's price do not reset what the seller typed. A missing custom delivery
    // or price starts the field at an empty string.
    var customDeliveryPrice by remember {
        mutableStateOf(state.customDelivery?.price?.toString(false) ?: "")
    }

    // Hoisted so the LazyColumn keeps its scroll position across recompositions.
    val listState = rememberLazyListState()

    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onClose = onClose),
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = Layout.bodyMargin,
                    vertical = 24.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // All the content sits in a single lazy item, so it is composed as one block
                // rather than item by item.
                item {
                    // The price goes down as a lambda, so the child reads the current text each
                    // time it needs it, and writes come back through the setter to the state
                    // above.
                    RennoLinItemsContent(
                        state = state,
                        onCarrierCheckedChanged = onCarrierCheckedChanged,
                        onCustomDeliveryCheckedChange = onCustomDeliveryCheckedChange,
                        customDeliveryPrice = { customDeliveryPrice },
                        onCustomDeliveryOptionPriceChanges = { customDeliveryPrice = it },
                        onSelectUnselectedAllCarriersCheckedChange = onSelectUnselectedAllCarriersCheckedChange,
                        onSubmitClick = {
                            // An unselected custom delivery is submitted without a price
                            val finalCustomDeliveryPrice = if (state.customDelivery?.isSelected != true) {
                                // The `!= true` test also treats a null customDelivery as
                                // unselected; clearing the local state keeps the field empty after
                                // submit.
                                customDeliveryPrice = ""
                                ""
                            } else {
                                // The text goes out exactly as typed, with no parsing or
                                // formatting here.
                                customDeliveryPrice
                            }
                            onSubmitClick(finalCustomDeliveryPrice)
                        }
                    )
                }
            }
        }
    )
}

/**
 * Tapping anywhere on the row and tapping the checkbox both call onCheckedChange with the inverse
 * of checked, so the caller owns the checked state and this row never flips itself.
 */
@Composable
fun CarrierOption(
    checked: Boolean,
    name: String,
    @DrawableRes icon: Int?,
    maxWeight: Double?,
    maxPrice: String?,
    description: AnnotatedString,
    enabled: Boolean,
    isDisabledBasedOnPrice: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isCustomDelivery: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // The clickable sits after the horizontal-padding adjustment and before the inner padding, so
    // its touch area includes the 14.dp end padding around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .ignoreParentHorizontalPadding(
                horizontalPadding = 14.dp
            )
            .clickable(
                enabled = enabled,
                onClick = { onCheckedChange(!checked) }
            )
            .padding(
                start = 0.dp,
                end = 14.dp,
                top = 0.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A Boolean builds ToggleableState as On or Off, never Indeterminate, and the checkbox is
        // disabled together with the row.
        Checkbox(
            ToggleableState(checked),
            { onCheckedChange(!checked) },
            modifier = Modifier,
            enabled = enabled
        )
        // The 12.dp top padding sets the text column below the checkbox's top edge, since the row
        // aligns its children to the top.
        Column(
            modifier = Modifier.padding(
                top = 12.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When disabled, the name, the description and the max-price notice dim, and the
                // weight tag switches to the neutral intent.
                Text(
                    text = name,
                    color = if (enabled) {
                        SparkTheme.colors.onBackground
                    } else {
                        SparkTheme.colors.onBackground.dim3
                    },
                    style = SparkTheme.typography.body1
                )
                // With no icon, only the name is drawn in this inner row.
                icon?.let {
                    Illustration(
                        icon,
                        contentDescription = null
                    )
                }
            }
            // DecimalFormat uses the default locale and rounds half-even to one decimal place, so
            // 5.0 shows as "5" and 2.75 as "2.8".
            maxWeight?.let {
                val formattedMaxWeight = DecimalFormat().apply {
                    maximumFractionDigits = 1
                }.format(it)
                TagTinted(
                    text = stringResource(
                        id = R.string.obvenex_shipping_options_selector_max_weight,
                        formattedMaxWeight
                    ),
                    intent = if (enabled) {
                        TagIntent.Main
                    } else {
                        TagIntent.Neutral
                    }
                )
            }
            // Carrier rows use body1, while the custom option uses the highlighted caption style.
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = if (enabled) {
                    SparkTheme.colors.onBackground.dim1
                } else {
                    SparkTheme.colors.onBackground.dim3
                },
                style = if (!isCustomDelivery) {
                    SparkTheme.typography.body1
                } else {
                    SparkTheme.typography.caption.highlight
                }
            )
            // The notice appears only when the caller flags the carrier as disabled by price and
            // also gives a maxPrice to show. CustomOption passes false and null, so it never shows
            // there.
            if (isDisabledBasedOnPrice && maxPrice != null) {
                Surface(
                    shape = SparkTheme.shapes.small,
                    color = SparkTheme.colors.infoContainer
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.obvenex_shipping_options_selector_max_price,
                            maxPrice
                        ),
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                        color = SparkTheme.colors.onInfoContainer,
                        style = SparkTheme.typography.body1
                    )
                }
            }
            // The slot is drawn last in the column, under the description and notices;
            // CustomOption puts its price field here.
            content()
        }
    }
}

/**
 * The price text is owned by the caller; this composable only reports edits and clears it when the
 * option is unchecked.
 */
@Composable
fun CustomOption(
    checked: Boolean,
    price: String,
    onCheckedChange: (Boolean) -> Unit,
    onCustomDeliveryOptionPriceChanges: (String) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The flag carries a focus request across recomposition, from the check tap until the field
    // becomes enabled.
    var pendingPriceFocus by remember { mutableStateOf(false) }
    // The effect restarts whenever any key changes. Focus is requested only when all three are
    // true, so a request made while isEnabled is false stays pending until the option is enabled.
    LaunchedEffect(pendingPriceFocus, isEnabled, checked) {
        if (pendingPriceFocus && isEnabled && checked) {
            // The flag is reset before requesting focus, so one check tap focuses the field once.
            pendingPriceFocus = false
            focusRequester.requestFocus()
        }
    }
    CarrierOption(
        checked = checked,
        name = stringResource(
            id = R.string.obvenex_shipping_options_selector_custom_option_name
        ),
        icon = null,
        maxWeight = null,
        maxPrice = null,
        description = AnnotatedString(
            text = stringResource(
                id = R.string.obvenex_shipping_options_selector_custom_option_desciption
            )
        ),
        enabled = isEnabled,
        isDisabledBasedOnPrice = false,
        onCheckedChange = {
            if (it) {
                // Checking focuses the price field so the seller can type a price straight away.
                // The field is enabled only when isEnabled && checked, so the request waits until
                // recomposition has enabled it.
                pendingPriceFocus = true
            } else {
                // Unchecking clears the typed price and closes the keyboard
                onCustomDeliveryOptionPriceChanges("")
                // The keyboard controller can be null, so hiding is skipped when there is none.
                keyboardController?.hide()
            }
            onCheckedChange(it)
        },
        modifier = modifier,
        isCustomDelivery = true,
        content = {
            TextField(
                value = price,
                onValueChange = { onCustomDeliveryOptionPriceChanges(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                enabled = isEnabled && checked,
                label = stringResource(
                    id = R.string.obvenex_shipping_options_selector_custom_option_price_label
                ),
                trailingContent = {
                    Text(text = "€")
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() }
                )
            )
        }
    )
}
