/*
 * Renders a form of product variant fields as read-only select fields, along with the option rows
 * and color swatches used to pick values. The view model's state is collected, and each field is
 * drawn with the selection whose fieldId matches it. Tapping a field only reports the field, its
 * current option and the expanded flag back to the caller. VariationOptions lists a field's
 * options, and ColorCircle turns an option's color into stripes or an image that ColorCircleCommon
 * draws with animated selection styling. The top-level colorFields list is written by Variations
 * while it composes loaded state and read by Variation and VariationOptions, so swatches appear
 * only after Variations has run with isLoading false.
 */
package fr.ixvator.libraries.obrarex.variants.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.EmphasizeHigh
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

import fr.ixvator.libraries.obrarex.R
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption.State
import fr.ixvator.libraries.standardlibraryextensions.doNothing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Field ids whose options render as color swatches. This is a plain var, not Compose state, so
 * writing it does not by itself recompose the composables that read it. It starts empty, so no
 * field counts as a color field until Variations assigns it.
 */
var colorFields = listOf<String>()

@Composable
fun VariationsWithViewModel(viewModel: AdVariantsViewModel) {
    // collectAsState recomposes this function on each new emission of viewModel.state.
    val state by viewModel.state.collectAsState()
    Variations(
        state = state,
        onFieldExpandedChange = viewModel::onFieldExpandedChange
    )
}

@Composable
fun Variations(
    state: AdVariantsState,
    modifier: Modifier = Modifier,
    onFieldExpandedChange: (field: WelnoZaField, option: WelnoZaOption?, isExpanded: Boolean) -> Unit
) {
    // The fade is keyed only on isLoading, so changes to fields or selections while loaded
    // recompose in place without a crossfade.
    Crossfade(
        targetState = state.isLoading,
        label = "VariationsCrossfade"
    ) { isLoading ->
        Column(
            modifier = modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .testTag("Variations"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isLoading) {
                VariationPlaceholder()
            } else {
                // This runs before the Variation calls below, which read colorFields through
                // isColor, so moving it after the loop would make them see the previous list.
                colorFields = state.colorFields
                state.fields.forEachIndexed { index, field ->
                    if (index != 0) {
                        // Spacers go only between fields, so three fields get two 16dp gaps.
                        Spacer(Modifier.height(16.dp))
                    }
                    // Takes the first selection whose fieldId equals the field id, so duplicates
                    // after it are ignored; with no match the option is null and the field shows
                    // its placeholder.
                    val selection = state.selections.firstOrNull { it.fieldId == field.id }
                    Variation(
                        field = field,
                        option = selection,
                        onFieldExpandedChange = onFieldExpandedChange
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnScope.VariationPlaceholder() {
    // One modifier is reused by both fields, so they share width, placeholder and test tag.
    val modifier = Modifier
        .fillMaxWidth()
        .defaultPlaceholder(visible = true)
        .testTag("VariationPlaceholder")

    TextField(
        value = "shimmer",
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        readOnly = true,
        label = "label"
    )
    Spacer(Modifier.height(16.dp))
    TextField(
        value = "shimmer",
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        readOnly = true,
        label = "label"
    )
}


@Composable
fun Variation(
    field: WelnoZaField,
    option: WelnoZaOption?,
    modifier: Modifier = Modifier,
    onFieldExpandedChange: (field: WelnoZaField, option: WelnoZaOption?, isExpanded: Boolean) -> Unit
) {
    // remember sets this only on first composition, so the LaunchedEffect below resyncs it
    // whenever option changes; the expansion callback reads this copy.
    var newSelection: WelnoZaOption? by remember { mutableStateOf(option) }
    LaunchedEffect(option) {
        newSelection = option
    }
    // Depends on colorFields having been set by Variations during the same pass.
    val isColor = colorFields.contains(field.id)
    SelectTextField(
        value = option?.label ?: "",
        onValueChange = {},
        expanded = false,
        readOnly = true,
        onExpandedChange = { isExpanded ->
            onFieldExpandedChange(field, newSelection, isExpanded)
        },
        onDismissRequest = {},
        modifier = modifier
            .fillMaxWidth()
            .testTag("Variation-${field.label}"),
        label = field.label,
        placeholder = stringResource(R.string.obrarex_variants_placeholder),
        leadingContent = if (isColor && option != null) {
            {
                // A display-only swatch: isCurrent false draws no ring, and the empty click
                // handler ignores taps; ColorCircle draws nothing if the option has no color.
                ColorCircle(
                    isAvailable = true,
                    isCurrent = false,
                    selection = option,
                    onOptionClick = {}
                )
            }
        } else {
            // A null leading slot leaves the field without a swatch for non-color fields or when
            // nothing is selected.
            null
        },
        dropdownContent = {}
    )
}

@Composable
internal fun VariationOptions(
    field: WelnoZaField,
    option: WelnoZaOption?,
    modifier: Modifier = Modifier,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("VariationOptions")
    ) {
        item { VariationOptionsHeader(field) }
        // Read once per LazyColumn content build, so every row of the field uses the same swatch
        // choice.
        val isColor = colorFields.contains(field.id)
        // Each option is added as its own item with no key, in the order of field.options.
        field.options.forEach { fieldOption ->
            item {
                VariationOption(
                    option = fieldOption,
                    selection = option,
                    shouldDisplayColorCircle = isColor,
                    onOptionClick = onOptionClick
                )
            }
        }
    }
}

@Composable
fun VariationOption(
    option: WelnoZaOption,
    selection: WelnoZaOption?,
    shouldDisplayColorCircle: Boolean,
    modifier: Modifier = Modifier,
    onOptionClick: (WelnoZaOption) -> Unit
) {

    // Only the Unavailable state disables clicks; LowStock and any other state stay clickable.
    val isAvailable = option.state !is State.Unavailable

    // Content composable
    val content = movableContentOf {

        // Keyed on both callback and option, so clickable gets the same lambda until either one
        // changes.
        val onClick = remember(onOptionClick, option) {
            { onOptionClick(option) }
        }

        Row(
            modifier = modifier
                .testTag("VariationOption")
                .clickable(
                    enabled = isAvailable,
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            if (shouldDisplayColorCircle) {
                // The ring shows when optionIds match: a selection whose optionId equals this
                // row's optionId marks this row current. Tapping the swatch or the row both send
                // this option.
                ColorCircle(
                    isAvailable = isAvailable,
                    isCurrent = selection?.optionId == option.optionId,
                    selection = option,
                    onOptionClick = onOptionClick
                )
            }

            // The swatch box carries its own 4dp start padding, so the label sits closer to it
            // than to a bare row edge.
            val horizontalPadding = if (shouldDisplayColorCircle) 8.dp else 16.dp

            // weight(1f) lets the label fill the remaining width and pushes any stock text to the
            // end.
            Text(
                text = option.label,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .minimumTouchTargetSize()
                    .weight(1f)
                    .testTag("VariationOptionText-${option.label}"),
                style = SparkTheme.typography.body2
            )

            when (option.state) {
                is State.Unavailable -> {
                    Text(
                        text = stringResource(R.string.obrarex_variants_out_of_stock),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .testTag("VariationOptionTextOutOfStock-${option.label}"),
                        style = SparkTheme.typography.body2
                    )
                }

                is State.LowStock -> {
                    // option.state is cast explicitly because the when branch does not smart-cast
                    // it; stock fills the argument of the string resource.
                    Text(
                        text = stringResource(
                            R.string.obrarex_variants_low_stock,
                            (option.state as State.LowStock).stock
                        ),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .testTag("VariationOptionTextLowStock-${option.label}"),
                        color = SparkTheme.colors.onBackground.dim1,
                        style = SparkTheme.typography.body2
                    )
                }

                else -> Unit
            }
        }
    }

    // Wrapping element with EmphasizeHigh or EmphasizeDisabled based on option availability
    when {
        // An unavailable option is dimmed as a whole, its out-of-stock text included.
        !isAvailable -> {
            EmphasizeDisable { content() }
        }

        // A low-stock row gets no wrapper, so its status text keeps the explicit dim1 color next
        // to the ambient emphasis.
        option.state is State.LowStock -> {
            content()
        }

        else -> {
            // Every other state, including plain available, uses high emphasis.
            EmphasizeHigh { content() }
        }
    }
}

@Composable
fun ColorCircle(
    isAvailable: Boolean,
    isCurrent: Boolean,
    selection: WelnoZaOption,
    onOptionClick: (WelnoZaOption) -> Unit,
) {
    when (val color = selection.color) {
        is WelnoZaOption.Color.RGB -> {
            when {
                color.rgb.size > 1 -> {
                    // Several RGB entries become stripes. This remember has no keys, so the mapped
                    // list is computed once for the color seen on first composition.
                    val colors by remember {
                        derivedStateOf {
                            color.rgb.map { Color(it.red, it.green, it.blue) }
                        }
                    }
                    ColorCircleCommon(
                        isAvailable = isAvailable,
                        isCurrent = isCurrent,
                        option = selection,
                        list = colors.toImmutableList(),
                        onOptionClick = onOptionClick,
                    )
                }
                // A single entry becomes one solid color. An empty rgb list matches neither branch
                // and draws nothing.
                color.rgb.size == 1 -> {
                    val rgb = color.rgb.first()
                    ColorCircleCommon(
                        isAvailable = isAvailable,
                        isCurrent = isCurrent,
                        option = selection,
                        list = persistentListOf(Color(rgb.red, rgb.green, rgb.blue)),
                        onOptionClick = onOptionClick,
                    )
                }
            }
        }
        is WelnoZaOption.Color.URL -> ColorCircleCommon(
            isAvailable = isAvailable,
            isCurrent = isCurrent,
            option = selection,
            list = persistentListOf(),
            imageUrl = color.url,
            onOptionClick = onOptionClick,
        )

        // An option without a color draws no swatch at all.
        null -> {
            doNothing()
        }
    }
}

@Composable
private fun ColorCircleCommon(
    isAvailable: Boolean,
    isCurrent: Boolean,
    option: WelnoZaOption,
    list: ImmutableList<Color>,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    onOptionClick: (WelnoZaOption) -> Unit,
) {

    // Animate between states
    val transition = updateTransitionData(isCurrent)
    // Width and color both come from the transition, so the ring fades in and thickens together.
    val circleSeparatorBorder = BorderStroke(
        transition.colorWidth,
        transition.borderColor
    )

    val circleShape = CircleShape
    val onClick = remember(onOptionClick, option) {
        { onOptionClick(option) }
    }

    // Modifier order sets the geometry. The 48dp touch box with a 24dp ripple is padded by 12dp
    // when unselected, giving a 24dp swatch and no visible ring. When selected it is padded by 6dp
    // to 36dp, gets a 2dp border at that edge, and is then inset by 4dp to a 28dp clipped swatch.
    Box(
        modifier = modifier
            .padding(start = 4.dp)
            .size(48.dp)
            .selectable(
                selected = isCurrent,
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false, radius = 24.dp),
                enabled = isAvailable,
                role = Role.RadioButton,
                onClick = onClick
            )
            .padding(transition.padding)
            .border(
                border = circleSeparatorBorder,
                shape = circleShape
            )
            .padding(transition.separatorWidth)
            .clip(circleShape)
            .semantics { role = Role.RadioButton }
            .pointerInput(Unit) {},
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        Row(modifier = Modifier.fillMaxSize()) {
            if (imageUrl!= null) {
                // The request is rebuilt on each recomposition and enables the loader's crossfade
                // for the swatch image.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build()

                Image(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Each color gets weight 1f, so two colors split the circle into two halves and
                // three into thirds, clipped to the circle.
                list.forEach { color ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .background(color = color)
                    )
                }
            }
        }
    }
}

@Composable
private fun updateTransitionData(
    isSelected: Boolean
): TransitionData {
    val transitionData = updateTransition(isSelected, label = "ColorSelectionAnimation")
    // Used without by, animateDp returns the State holder, so TransitionData receives animated
    // handles rather than values frozen at this moment.
    val colorWidth = transitionData.animateDp(
        label = "ColorWidthAnimation"
    ) { if (it) 2.dp else 0.dp }
    val separatorWidth = transitionData.animateDp(
        label = "SeparatorWidthAnimation"
    ) { if (it) 4.dp else 0.dp }
    val borderColor = transitionData.animateColor(
        label = "BorderColorAnimation"
    ) { if (it) SparkTheme.colors.onSurface else Color.Transparent }
    val padding = transitionData.animateDp(
        label = "SizeAnimation"
    ) { if (it) 6.dp else 12.dp }
    // Remembered per transition, so the same TransitionData instance is returned across
    // recompositions while its State fields keep updating.
    return remember(transitionData) {
        TransitionData(
            colorWidth = colorWidth,
            separatorWidth = separatorWidth,
            borderColor = borderColor,
            padding = padding
        )
    }
}
