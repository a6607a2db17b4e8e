/*
 * Renders a product's variant fields as read-only select fields, and the option list for one
 * field, with stock hints and color swatches. Variations crossfades between a placeholder and one
 * Variation per field, and pairs each field with its selection by field id. It also writes the
 * shared colorFields list, which Variation and VariationOptions read to decide whether to draw a
 * swatch. Variation never opens a dropdown itself; it hands the field, its current option and the
 * requested expanded flag to the caller. VariationOptions lists every option through
 * VariationOption, and ColorCircle turns an option's color into stripes or a loaded image, with a
 * ring animated by updateTransitionData.
 */
package com.fenlelia.libraries.obrarex.variants.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.libraries.obrarex.R
import com.fenlelia.libraries.obrarex.variants.AdVariantsState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.EmphasizeHigh
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun Variations(
    state: AdVariantsState,
    modifier: Modifier = Modifier,
    onFieldExpandedChange: (field: WelnoZaField, currentOption: WelnoZaOption?, isExpanded: Boolean) -> Unit,
) {
    // Keyed on isLoading alone, so the crossfade plays only when loading starts or ends; changes
    // to fields or selections while loaded recompose in place without a fade.
    Crossfade(
        targetState = state.isLoading,
        label = "VariationsCrossfade",
    ) { isLoading ->
        Column(
            modifier = modifier.testTag("Variations"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isLoading) {
                VariationPlaceholder()
            } else {
                // Written during composition, before any Variation below reads it, so the swatch
                // decision uses this state's list; VariationOptions sees whatever the last loaded
                // Variations wrote, or the empty default if none has run yet.
                colorFields = state.colorFields

                // Spacers go only between fields: three fields give two 16dp gaps and none above
                // the first.
                state.fields.forEachIndexed { index, field ->
                    if (index != 0) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // The first selection with a matching fieldId wins; no match gives null, so
                    // Variation gets an empty value string and no leading swatch.
                    val option = state.selections.find { it.fieldId == field.id }
                    Variation(
                        field = field,
                        option = option,
                        onFieldExpandedChange = onFieldExpandedChange,
                    )
                }
            }
        }
    }
}

@Composable
internal fun ColumnScope.VariationPlaceholder() {
    // One modifier shared by both fields, so each fills the width and is covered by the
    // placeholder effect.
    val placeholderModifier = Modifier
        .fillMaxWidth()
        .placeholder(visible = true)
        .testTag("VariationPlaceholder")

    // The fixed value and label keep the field laid out like a filled one, while disabled and
    // readOnly keep it from taking input.
    TextField(
        value = "shimmer",
        onValueChange = {},
        modifier = placeholderModifier,
        enabled = false,
        readOnly = true,
        label = "label",
    )
    Spacer(modifier = Modifier.height(16.dp))
    TextField(
        value = "shimmer",
        onValueChange = {},
        modifier = placeholderModifier,
        enabled = false,
        readOnly = true,
        label = "label",
    )
}

// Ids of the fields whose options are shown with a color swatch.
internal var colorFields: List<String> = emptyList()

@Composable
internal fun Variation(
    field: WelnoZaField,
    option: WelnoZaOption?,
    modifier: Modifier = Modifier,
    onFieldExpandedChange: (WelnoZaField, WelnoZaOption?, isExpanded: Boolean) -> Unit,
) {
    // Copy of option used only by the expand callback; it starts as option, and the effect below
    // resets it whenever a different option arrives, since remember alone would keep the first
    // value.
    var newSelection by remember { mutableStateOf(option) }
    LaunchedEffect(option) {
        newSelection = option
    }
    // Reads the list that Variations assigned just before composing this field.
    val shouldDisplayLeadingColorCircle = colorFields.contains(field.id)
    // expanded is fixed to false and dropdownContent is empty, so no menu opens here; the field
    // only reports the expand request, with the field and the current selection, to the caller.
    SelectTextField(
        value = option?.label ?: "",
        onValueChange = {},
        expanded = false,
        onExpandedChange = {
            onFieldExpandedChange(field, newSelection, it)
        },
        onDismissRequest = {},
        modifier = modifier
            .fillMaxWidth()
            .testTag("Variation-${field.label}"),
        readOnly = true,
        label = field.label,
        placeholder = stringResource(R.string.obrarex_variants_placeholder),
        leadingContent = if (shouldDisplayLeadingColorCircle && option != null) {
            {
                // Shown only for a color field that has a selection; isCurrent false keeps the
                // ring at zero width, and isInsideSelectTextField selects the small 24dp form with
                // no animated padding.
                ColorCircle(
                    isAvailable = true,
                    isCurrent = false,
                    selection = option,
                    isInsideSelectTextField = true,
                    onOptionClick = {},
                )
            }
        } else {
            // No leading content, for example for a non-color field or a field with nothing
            // selected.
            null
        },
        dropdownContent = {},
    )
}

@Composable
internal fun VariationOptions(
    field: WelnoZaField,
    option: WelnoZaOption?,
    modifier: Modifier = Modifier,
    onOptionClick: (option: WelnoZaOption) -> Unit,
) {
    // Lets the lazy list take part in nested scrolling with a View-based parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    LazyColumn(
        modifier = modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .nestedScroll(nestedScrollConnection)
            .testTag("VariationOptions"),
    ) {
        // First item is a header showing the field's placeholder text above the options.
        item {
            Text(
                text = field.placeholder,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                style = SparkTheme.typography.headline2,
            )
        }
        // Computed once per field, so either every option row of the field has a swatch or none
        // does.
        val shouldDisplayLeadingColorCircle = colorFields.contains(field.id)
        // One lazy item per option, in the field's order; the current selection goes to each row
        // so it can compare its own optionId.
        field.options.forEach { fieldOption ->
            item {
                VariationOption(
                    option = fieldOption,
                    selection = option,
                    shouldDisplayColorCircle = shouldDisplayLeadingColorCircle,
                    onOptionClick = onOptionClick,
                )
            }
        }
    }
}

@Composable
internal fun VariationOption(
    option: WelnoZaOption,
    selection: WelnoZaOption?,
    shouldDisplayColorCircle: Boolean,
    modifier: Modifier = Modifier,
    onOptionClick: (option: WelnoZaOption) -> Unit,
) {
    // Only Unavailable disables the row; LowStock and every other state stay clickable.
    val isEnabled = option.state !is WelnoZaOption.State.Unavailable

    // Built once and invoked from exactly one of the emphasis branches below, so the row is
    // declared once however it is wrapped.
    val content = movableContentOf {
        // A click reports the row's own option, not the current selection; with isEnabled false
        // the click is ignored.
        val cleanModifier = modifier
            .testTag("VariationOption")
            .clickable(enabled = isEnabled, onClick = { onOptionClick(option) })

        Row(
            modifier = cleanModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (shouldDisplayColorCircle) {
                ColorCircle(
                    isAvailable = isEnabled,
                    isCurrent = selection?.optionId == option.optionId,
                    isInsideSelectTextField = false,
                    selection = option,
                    onOptionClick = onOptionClick,
                )
            }
            // weight(1f) gives the label all space left after the swatch and the stock text,
            // pushing the stock text to the row end; padding is 8dp next to a swatch and 16dp from
            // the row edge otherwise.
            Text(
                text = option.label,
                modifier = Modifier
                    .padding(horizontal = if (shouldDisplayColorCircle) 8.dp else 16.dp)
                    .minimumTouchTargetSize()
                    .weight(1f)
                    .testTag("VariationOptionText-${option.label}"),
                style = SparkTheme.typography.body2,
            )
            // Unavailable adds an out-of-stock label, LowStock adds a dimmed label formatted with
            // its stock count, and any other state adds nothing.
            when (option.state) {
                is WelnoZaOption.State.Unavailable -> Text(
                    text = stringResource(R.string.obrarex_variants_out_of_stock),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .testTag("VariationOptionTextOutOfStock-${option.label}"),
                    style = SparkTheme.typography.body2,
                )
                is WelnoZaOption.State.LowStock -> Text(
                    text = stringResource(
                        R.string.obrarex_variants_low_stock,
                        (option.state as WelnoZaOption.State.LowStock).stock,
                    ),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .testTag("VariationOptionTextLowStock-${option.label}"),
                    color = SparkTheme.colors.onBackground.dim1,
                    style = SparkTheme.typography.body2,
                )
                else -> {}
            }
        }
    }

    when {
        // Enabled LowStock rows render with no emphasis wrapper, other enabled rows get
        // EmphasizeHigh, and Unavailable rows get EmphasizeDisable.
        isEnabled -> {
            when (option.state) {
                is WelnoZaOption.State.LowStock -> content()
                else -> EmphasizeHigh { content() }
            }
        }
        else -> EmphasizeDisable { content() }
    }
}

@Composable
internal fun ColorCircle(
    isAvailable: Boolean,
    isCurrent: Boolean,
    isInsideSelectTextField: Boolean,
    selection: WelnoZaOption,
    modifier: Modifier = Modifier,
    onOptionClick: (option: WelnoZaOption) -> Unit,
) {
    // Binding the color lets each branch use it smart-cast; an option without a color, or an RGB
    // list with no entries, draws nothing at all.
    when (val color = selection.color) {
        is WelnoZaOption.Color.RGB -> {
            // Several entries become stripes; for example two entries give two equal vertical
            // halves in ColorImageClassic.
            if (color.rgb.size > 1) {
                // Remembered per selection, so the Color list is rebuilt only when a different
                // option is passed in.
                val colors by remember(selection) {
                    derivedStateOf {
                        val currentOption = selection.color as WelnoZaOption.Color.RGB
                        currentOption.rgb.map { rgb ->
                            Color(red = rgb.red, green = rgb.green, blue = rgb.blue)
                        }
                    }
                }
                ColorCircleCommon(
                    isAvailable = isAvailable,
                    isCurrent = isCurrent,
                    selection = selection,
                    modifier = modifier,
                    isInsideSelectTextField = isInsideSelectTextField,
                    colors = colors.toImmutableList(),
                    onOptionClick = onOptionClick,
                )
            } else if (color.rgb.size == 1) {
                // A single entry becomes a one-element list, so the circle is filled with one
                // solid color.
                ColorCircleCommon(
                    isAvailable = isAvailable,
                    isCurrent = isCurrent,
                    selection = selection,
                    modifier = modifier,
                    isInsideSelectTextField = isInsideSelectTextField,
                    colors = persistentListOf(
                        Color(
                            red = color.rgb.first().red,
                            green = color.rgb.first().green,
                            blue = color.rgb.first().blue,
                        ),
                    ),
                    onOptionClick = onOptionClick,
                )
            }
        }
        is WelnoZaOption.Color.URL -> {
            // The colors list is left empty because ColorCircleCommon draws the image instead of
            // stripes whenever imageUrl is non-null.
            ColorCircleCommon(
                isAvailable = isAvailable,
                isCurrent = isCurrent,
                selection = selection,
                modifier = modifier,
                isInsideSelectTextField = isInsideSelectTextField,
                colors = persistentListOf(),
                imageUrl = color.url,
                onOptionClick = onOptionClick,
            )
        }
        null -> {}
        else -> {}
    }
}

@Composable
private fun ColorCircleCommon(
    isAvailable: Boolean,
    isCurrent: Boolean,
    isInsideSelectTextField: Boolean,
    selection: WelnoZaOption,
    colors: ImmutableList<Color>,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    onOptionClick: (option: WelnoZaOption) -> Unit,
) {
    // Animated ring values; when isCurrent flips, they move between their unselected and selected
    // sizes over the same transition.
    val transitionData = updateTransitionData(isReached = isCurrent)
    // A new stroke built from the current animated width and color on each recomposition, which
    // also feeds the remember key below.
    val selectionBorder = BorderStroke(transitionData.colorWidth, transitionData.borderColor)
    val sharp = CircleShape
    // Keyed on the border and on every parameter the modifier captures, so a change to any of
    // them rebuilds it; between changes transitionData.padding and the other animated values read
    // inside the lambda cause recomputation.
    val customModifier by remember(
        modifier, selectionBorder, isCurrent, isAvailable, isInsideSelectTextField, selection, onOptionClick
    ) {
        derivedStateOf {
            when {
                // Inside the select field: a fixed 24dp circle with no ring, border or animated
                // padding.
                isInsideSelectTextField -> {
                    modifier
                        .size(24.dp)
                        .selectable(
                            selected = isCurrent,
                            enabled = isAvailable,
                            role = Role.RadioButton,
                            onClick = { onOptionClick(selection) },
                        )
                        .clip(sharp)
                        .semantics(mergeDescendants = false) {}
                        .pointerInput(Unit) {
                            detectTapGestures(onPress = {})
                        }
                }
                else -> {
                    // In a list row: a 48dp selectable area, then the animated padding, the ring
                    // border, and separatorWidth padding, so a selected swatch shows a 2dp ring
                    // with a 4dp gap before the color.
                    modifier
                        .padding(start = 4.dp)
                        .size(48.dp)
                        .selectable(
                            selected = isCurrent,
                            enabled = isAvailable,
                            role = Role.RadioButton,
                            onClick = { onOptionClick(selection) },
                        )
                        .padding(transitionData.padding)
                        .border(
                            border = selectionBorder,
                            shape = sharp,
                        )
                        .padding(transitionData.separatorWidth)
                        .clip(sharp)
                        .semantics(mergeDescendants = false) {}
                        .pointerInput(Unit) {
                            detectTapGestures(onPress = {})
                        }
                }
            }
        }
    }

    // propagateMinConstraints passes the circle's size down as the minimum, so the Row fills the
    // clipped circle.
    Box(
        modifier = customModifier,
        propagateMinConstraints = true,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // An image URL takes precedence over the colors list.
            if (imageUrl != null) {
                ColorImageURL(imageUrl = imageUrl)
            } else {
                ColorImageClassic(colors = colors)
            }
        }
    }
}

@Composable
private fun ColorImageURL(
    imageUrl: String,
) {
    // The request is rebuilt on each recomposition; crossfade fades the loaded image in, and Crop
    // fills the clipped circle without empty margins.
    val context = LocalContext.current
    val request = ImageRequest
        .Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    Image(
        model = request,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun RowScope.ColorImageClassic(
    colors: ImmutableList<Color>,
) {
    // Each color gets weight 1f in the parent Row, so n colors split the width into n equal
    // vertical stripes; three colors give thirds.
    colors.forEach { color ->
        Box(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .background(color = color),
        )
    }
}

@Composable
private fun updateTransitionData(
    isReached: Boolean,
): TransitionData {
    // One transition drives all four animations, so they stay in step whenever isReached changes.
    val transition = updateTransition(targetState = isReached, label = "ColorSelectionAnimation")

    // Ring width grows from 0dp to 2dp when reached.
    val colorWidth = transition.animateDp(
        label = "ColorWidthAnimation",
    ) { isReached ->
        if (isReached) 2.dp else 0.dp
    }

    // Gap between ring and swatch grows from 0dp to 4dp when reached.
    val separatorWidth = transition.animateDp(
        label = "SeparatorWidthAnimation",
    ) { isReached ->
        if (isReached) 4.dp else 0.dp
    }

    // Ring fades from transparent to onSurface when reached, so an unselected swatch shows no
    // visible border.
    val borderColor = transition.animateColor(
        label = "BorderColorAnimation",
    ) { isReached ->
        if (isReached) SparkTheme.colors.onSurface else Color.Transparent
    }

    // Shrinks from 12dp to 6dp when reached, the reverse direction of the other animations.
    val size = transition.animateDp(
        label = "SizeAnimation",
    ) { isReached ->
        if (isReached) 6.dp else 12.dp
    }

    // The animate calls return State objects, so one TransitionData per transition stays valid;
    // readers get the current frame's values through those states.
    return remember(transition) {
        TransitionData(colorWidth, separatorWidth, borderColor, size)
    }
}
