/*
 * Builds the Jetpack Compose UI for picking product variants. VariantsCrossfade fades between a
 * shimmer placeholder while loading and a read-only dropdown field for the content state. That
 * field shows the selected option's text and hands expansion requests, with its last known
 * selection, to the caller. VariantOptions lists a field's options as chips. OptionChip picks a
 * frame from the option's stock state and renders ColorOptionSelection. ColorOptionSelection turns
 * the option's colour into a circular ColorSwatch, whose border and padding animate with
 * selection.
 */
package app.obrarex.variants2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import images.RemoteImage
import inputs.AppTextField
import inputs.ExposedDropdown
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import options.AvailableOptionFrame
import options.UnavailableOptionFrame
import placeholders.shimmer
import ad.variants.AdVariantsState
import state.VariantsUiState
import theme.LocalThemeColors

// Fields whose dropdown shows a preview of the selected option.
private val supportedFields: List<String> = emptyList()

/**
 * Chooses swatch content from the option's colour. Several RGB values become equal-width stripes,
 * one value becomes a single full block, and a URL becomes an image. A null colour or an empty RGB
 * list draws nothing at all, so no click target appears.
 */
@Composable
fun ColorOptionSelection(
    isAvailable: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    selection: WelnoZaOption,
    modifier: Modifier = Modifier,
    onOptionClick: (WelnoZaOption) -> Unit,
) {
    when (val color = selection.color) {
        is WelnoZaOption.Color.RGB -> {
            val values = color.values
            if (values.size > 1) {
                // Converts each RGB entry into a Compose Color in order, so three entries give
                // three stripes.
                val colors by remember {
                    derivedStateOf {
                        (selection.color as? WelnoZaOption.Color.RGB)?.values.orEmpty()
                            .map { Color(it.red, it.green, it.blue) }
                    }
                }
                ColorSwatch(
                    isAvailable = isAvailable,
                    isSelected = isSelected,
                    isEnabled = isEnabled,
                    option = selection,
                    colors = colors.toImmutableList(),
                    onOptionClick = onOptionClick,
                )
            } else if (values.size == 1) {
                // A single value is wrapped in a one-element list, so ColorStripes fills the whole
                // circle with it.
                val value = values.first()
                ColorSwatch(
                    isAvailable = isAvailable,
                    isSelected = isSelected,
                    isEnabled = isEnabled,
                    option = selection,
                    colors = persistentListOf(Color(value.red, value.green, value.blue)),
                    onOptionClick = onOptionClick,
                )
            }
        }

        is WelnoZaOption.Color.URL -> ColorSwatch(
            isAvailable = isAvailable,
            isSelected = isSelected,
            isEnabled = isEnabled,
            option = selection,
            colors = persistentListOf(),
            imageUrl = color.url,
            onOptionClick = onOptionClick,
        )

        null -> {}
    }
}

/**
 * Draws a clipped circle that can be clicked when enabled and available, and animates its ring
 * when the selection changes.
 */
@Composable
fun ColorSwatch(
    isAvailable: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    option: WelnoZaOption,
    colors: ImmutableList<Color>,
    imageUrl: String? = null,
    onOptionClick: (WelnoZaOption) -> Unit,
) {
    // One transition on isSelected drives all four animated values, so they start and finish
    // together.
    val transition = updateTransition(targetState = isSelected, label = "ColorSelectionAnimation")
    val borderWidth = transition.animateDp { selected -> if (selected) 2.dp else 0.dp }
    val outerPadding = transition.animateDp { selected -> if (selected) 4.dp else 0.dp }
    val borderColor = transition.animateColor { selected ->
        if (selected) LocalThemeColors.current.selectionAccent else Color.Transparent
    }
    // The spacing from the outer edge to the content stays 12dp in both states: selected is 6
    // inner + 2 border + 4 outer, and unselected is 12 + 0 + 0. The ring therefore grows inward
    // without resizing the colours.
    val innerPadding = transition.animateDp { selected -> if (selected) 6.dp else 12.dp }
    // Remembered per transition, so the holder of animated values is not rebuilt on every
    // recomposition.
    val animation = remember(transition) {
        ColorSwatchAnimation(borderWidth, outerPadding, borderColor, innerPadding)
    }
    val border = BorderStroke(animation.borderWidth.value, animation.borderColor.value)
    val shape = CircleShape
    // Keyed on the border and on every parameter the modifier captures, so a change to any of
    // them rebuilds it; between changes the derived state re-runs when the animated paddings it
    // reads change.
    val swatchModifier by remember(border, isSelected, isEnabled, isAvailable, option, onOptionClick) {
        derivedStateOf {
            Modifier
                .padding(animation.innerPadding.value)
                .border(border, shape)
                .padding(animation.outerPadding.value)
                .clip(shape)
                .selectable(selected = isSelected, enabled = isEnabled && isAvailable) {
                    onOptionClick(option)
                }
        }
    }
    // propagateMinConstraints passes the box's minimum size to the Row, so the stripes or image
    // fill the clipped circle.
    Box(modifier = swatchModifier, propagateMinConstraints = true) {
        Row(modifier = Modifier.fillMaxSize()) {
            // A URL takes precedence, and the colour list is ignored in that case.
            if (imageUrl != null) {
                ColorImage(imageUrl)
            } else {
                ColorStripes(colors)
            }
        }
    }
}

/**
 * Every stripe has weight 1f, so n colours split the width evenly; for example, two colours take
 * half each. An empty list leaves the row blank.
 */
@Composable
fun RowScope.ColorStripes(colors: ImmutableList<Color>) {
    for (color in colors) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .background(color, RectangleShape)
        )
    }
}

/**
 * Crops the image to fill the circle. It has no content description, because the option's text is
 * shown elsewhere in the field.
 */
@Composable
fun ColorImage(imageUrl: String) {
    RemoteImage(
        url = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Shows one variant field as a dropdown that never opens itself. A tap forwards the field and the
 * locally held selection to onFieldExpandedChange, leaving any option list to the caller.
 */
@Composable
fun VariantField(
    field: WelnoZaField,
    selectedOption: WelnoZaOption?,
    modifier: Modifier = Modifier,
    onFieldExpandedChange: (WelnoZaField, WelnoZaOption?) -> Unit,
) {
    // Local copy of the selection, resynced by the effect below whenever selectedOption changes.
    // This lets the tap callback read the latest value.
    var extendedCardSelection by remember { mutableStateOf(selectedOption) }
    LaunchedEffect(selectedOption) {
        extendedCardSelection = selectedOption
    }
    val showsPreview = field.name in supportedFields
    val fieldLabel = field.label
    // Falls back to an empty string when no option is selected.
    val fieldValue = selectedOption?.text ?: ""
    ExposedDropdown(
        value = fieldValue,
        expanded = false,
        onExpandedChange = { _ -> onFieldExpandedChange(field, extendedCardSelection) },
        onDismissRequest = {},
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Variation-" + field.label),
        label = fieldLabel,
        placeholder = stringResource(2132089617),
        leadingContent = if (showsPreview && selectedOption != null) {
            {
                // The preview is neither selected nor enabled, so it only displays the colour and
                // cannot be clicked.
                ColorOptionSelection(
                    isAvailable = true,
                    isSelected = false,
                    isEnabled = false,
                    selection = selectedOption,
                    onOptionClick = {},
                )
            }
        } else {
            null
        },
        content = {},
    )
}

/**
 * Wraps one option's swatch in a frame that matches its stock state. An Unavailable option also
 * passes isAvailable false, which disables its click.
 */
@Composable
fun OptionChip(
    option: WelnoZaOption,
    selectedOption: WelnoZaOption?,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onOptionClick: (WelnoZaOption) -> Unit,
) {
    val optionState = option.state
    val isUnavailable = optionState is WelnoZaOption.State.Unavailable
    // Movable so the chip keeps its state when its surrounding frame changes.
    val chip = movableContentOf {
        // Selection is tested with ==, so a null selectedOption marks no chip as selected.
        ColorOptionSelection(
            isAvailable = !isUnavailable,
            isSelected = option == selectedOption,
            isEnabled = isEnabled,
            selection = option,
            onOptionClick = onOptionClick,
        )
    }
    if (!isUnavailable) {
        // LowStock options are drawn without a frame. Other available states use
        // AvailableOptionFrame.
        if (optionState is WelnoZaOption.State.LowStock) {
            chip()
        } else {
            AvailableOptionFrame { chip() }
        }
    } else {
        UnavailableOptionFrame { chip() }
    }
}

/**
 * Lists one chip per option of the field, and every chip is enabled.
 */
@Composable
fun VariantOptions(
    field: WelnoZaField,
    selectedOption: WelnoZaOption?,
    modifier: Modifier = Modifier,
    onOptionClick: (WelnoZaOption) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("VariationOptions")
    ) {
        items(field.options) { option ->
            OptionChip(
                option = option,
                selectedOption = selectedOption,
                isEnabled = true,
                onOptionClick = onOptionClick,
            )
        }
    }
}

/**
 * Stands in for variant fields while loading. It shows two disabled, read-only text fields under a
 * shimmer, 16dp apart, that share one modifier and test tag.
 */
@Composable
fun VariantPlaceholder() {
    val modifier = Modifier
        .fillMaxWidth()
        .shimmer(true)
        .testTag("VariationPlaceholder")
    AppTextField(
        value = "shimmer",
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        readOnly = true,
        isError = false,
        label = "label",
    )
    Spacer(Modifier.height(16.dp))
    AppTextField(
        value = "shimmer",
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        readOnly = true,
        isError = false,
        label = "label",
    )
}

@Composable
fun VariantsCrossfade(
    state: AdVariantsState,
    modifier: Modifier,
    onFieldExpandedChange: (WelnoZaField, WelnoZaOption?) -> Unit,
) {
    // Each new value of state.size fades in its own content. The lambda then branches on that
    // value's type to choose the placeholder or the field.
    Crossfade(targetState = state.size, label = "VariationsCrossfade") { targetState ->
        Column(modifier = modifier) {
            when (targetState) {
                is VariantsUiState.Loading -> VariantPlaceholder()
                is VariantsUiState.Content -> VariantField(
                    field = targetState.field,
                    selectedOption = targetState.selectedOption,
                    onFieldExpandedChange = onFieldExpandedChange
                )
            }
        }
    }
}
