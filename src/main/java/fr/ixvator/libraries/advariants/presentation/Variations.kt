/*
 * Renders the selectable variant fields of an ad with Jetpack Compose, from loading placeholders
 * through text-field pickers, option lists and colour swatches. VariationsWithViewModel collects
 * the view model's state and hands it to Variations, which crossfades between placeholders and one
 * row per field. Each field becomes either a colour swatch row, whose taps go straight to
 * onOptionClick, or a select text field, whose taps go to onFieldClick. VariationOptions lists a
 * field's options, for example once a field is opened. The swatch selection ring is driven by a
 * transition keyed on whether the swatch is the current selection.
 */
package fr.ixvator.libraries.advariants.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.libraries.advariants.R
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.textfields.SelectTextField
import fr.ixvator.libraries.compose.components.textfields.TextField
import fr.ixvator.libraries.compose.utils.minimumTouchTargetSize

@Composable
fun VariationsWithViewModel(
    viewModel: AdVariantsViewModel
) {
    // Collecting the state flow here makes every new state emitted by the view model recompose the
    // whole variations block.
    val state by viewModel.state.collectAsState()

    Variations(
        state = state,
        onFieldClick = viewModel::onFieldClick,
        onOptionClick = viewModel::onOptionClick
    )
}

@Composable
fun Variations(
    modifier: Modifier = Modifier,
    state: AdVariantsState,
    onFieldClick: (WelnoZaField) -> Unit,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    // The crossfade runs only when isLoading flips, so the placeholders fade into the real fields
    // instead of swapping at once.
    Crossfade(targetState = state.isLoading) { isLoading ->
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .testTag(testTag = "Variations")
        ) {
            if (isLoading) {
                VariationPlaceholder()
            } else {
                // Only fields after the first get a 16dp spacer above them, so the first field
                // sits flush with the column's top padding.
                state.fields.forEachIndexed { index, field ->
                    when (index) {
                        0 -> {
                            // With two or more fields, every option of the first field is set
                            // available in place, so VariationOption shows none of them greyed out
                            // or out of stock. With a single field, availability stays as the
                            // state gave it.
                            if (state.fields.size > 1) {
                                field.options.forEach {
                                    it.isAvailable = true
                                }
                            }
                        }

                        else -> Spacer(modifier = Modifier.height(16.dp))
                    }
                    // The first selection whose fieldId matches is used, so a duplicate entry for
                    // the same field is ignored, and a field with no entry gets null.
                    val selection = state.selections.firstOrNull { it.fieldId == field.id }
                    // A field is drawn as swatches only when the feature flag is on and its id is
                    // listed in colorFields. Either condition failing falls back to the plain
                    // select field.
                    if (AdViewFeatureFlags.ShowColorSelection.isEnabled && state.colorFields.contains(field.id)) {
                        ColorVariation(
                            modifier = modifier,
                            field = field,
                            selection = selection,
                            onOptionClick = onOptionClick
                        )
                    } else {
                        Variation(
                            modifier = modifier,
                            field = field,
                            selection = selection,
                            onFieldClick = onFieldClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ColumnScope.VariationPlaceholder() {
    // Both fake fields share this modifier, so both carry the same test tag and show the same
    // fading placeholder highlight.
    val placeholderModifier = Modifier
        .fillMaxWidth()
        .placeholder(
            visible = true,
            highlight = PlaceholderHighlight.fade()
        )
        .testTag(testTag = "VariationPlaceholder")
    TextField(
        value = "shimmer",
        enabled = true,
        onChange = {},
        modifier = placeholderModifier,
        centered = false,
        label = "label",
    )
    Spacer(modifier = Modifier.height(16.dp))
    TextField(
        value = "shimmer",
        enabled = true,
        onChange = {},
        modifier = placeholderModifier,
        centered = false,
        label = "label",
    )
}

@Composable
fun VariationOptions(
    modifier: Modifier = Modifier,
    field: WelnoZaField,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    // The nested scroll interop connection forwards this list's scroll deltas to an enclosing
    // nested-scrolling parent from the View system.
    LazyColumn(
        modifier = modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag(testTag = "VariationOptions")
    ) {
        // The field label is the list's first item, so it scrolls away with the options instead of
        // staying pinned.
        item {
            Text(
                text = field.label,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                style = BrikkeTheme.typography.largeImportant
            )
        }
        // Each option is its own lazy item after the header, so option n sits at list index n + 1.
        field.options.forEach { option ->
            item {
                VariationOption(
                    option = option,
                    onOptionClick = onOptionClick
                )
            }
        }
    }
}

@Composable
fun Variation(
    modifier: Modifier = Modifier,
    field: WelnoZaField,
    selection: WelnoZaOption?,
    onFieldClick: (WelnoZaField) -> Unit
) {
    // The text value stays blank until a selection exists. onClick receives a Boolean and the
    // field is reported only when it is true.
    SelectTextField(
        value = selection?.label.orEmpty(),
        onChange = {},
        isError = false,
        onClick = { if (it) onFieldClick(field) },
        onDismissRequest = {},
        modifier = modifier
            .fillMaxWidth()
            .testTag(testTag = "Variation-${field.label}"),
        enabled = true,
        label = field.label,
        placeholder = stringResource(R.string.advariants_placeholder),
    ) {}
}

@Composable
fun VariationOption(
    modifier: Modifier = Modifier,
    option: WelnoZaOption,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    // Lowering the content alpha greys out both texts of an unavailable option while keeping its
    // layout identical to an available one.
    CompositionLocalProvider(
        LocalContentAlpha provides if (option.isAvailable) ContentAlpha.high else ContentAlpha.disabled,
    ) {
        Row(
            modifier = modifier
                .testTag(testTag = "VariationOption")
                .clickable(enabled = option.isAvailable) { onOptionClick(option) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = option.label,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .minimumTouchTargetSize()
                    .weight(1f)
                    .testTag(testTag = "VariationOptionText-${option.label}")
            )
            // The out-of-stock text is appended at the row's end only for unavailable options. The
            // weighted label before it takes the remaining width.
            if (!option.isAvailable) {
                Text(
                    text = stringResource(R.string.advariants_out_of_stock),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .testTag(testTag = "VariationOptionTextOutOfStock-${option.label}"),
                )
            }
        }
    }
}

@Composable
fun ColorVariation(
    modifier: Modifier = Modifier,
    field: WelnoZaField,
    selection: WelnoZaOption?,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    Column {
        Row(
            modifier = modifier
                .padding(bottom = 16.dp)
                .testTag(testTag = "ColorVariation"),
            verticalAlignment = Alignment.Bottom
        ) {
            // The title and the current selection's label share a bottom-aligned row. Without a
            // selection the placeholder string is shown in its place.
            Text(text = stringResource(id = R.string.advariants_color), style = BrikkeTheme.typography.largeImportant)
            Text(text = selection?.label ?: stringResource(id = R.string.advariants_placeholder), style = BrikkeTheme.typography.body)
        }
        // FlowRow wraps the swatches onto more lines when they do not fit, with 8dp between
        // wrapped lines.
        FlowRow(
            crossAxisSpacing = 8.dp
        ) {
            field.options.forEach { option ->
                ColorCircle(
                    isCurrent = selection?.optionId == option.optionId,
                    selection = option,
                    onOptionClick = onOptionClick
                )
            }
        }
    }
}

@Composable
fun ColorCircle(isCurrent: Boolean, selection: WelnoZaOption, onOptionClick: (WelnoZaOption) -> Unit) {
    // A URL colour is drawn as an image and an RGB colour as stripes. Any other colour, and an RGB
    // colour with an empty list, renders no swatch at all, so that option cannot be picked from
    // this row.
    when (val color = selection.color) {
        is WelnoZaOption.Color.URL -> ColorCircleCommon(isCurrent, selection, listOf(), color.url, onOptionClick)
        is WelnoZaOption.Color.RGB -> {
            // With several RGB values the swatch is split into equal stripes. For example, four
            // values in a 28dp selected swatch give four 7dp stripes. A single value fills the
            // circle.
            if (color.rgb.size > 1) {
                ColorCircleCommon(isCurrent, selection, color.rgb.map { Color(it.red, it.green, it.blue) }, onOptionClick = onOptionClick)
            } else if (color.rgb.size == 1) {
                ColorCircleCommon(isCurrent, selection, color.rgb.first().let { listOf(Color(it.red, it.green, it.blue)) }, onOptionClick = onOptionClick)
            }
        }

        else -> {
            // Do nothing
        }
    }
}

@Composable
fun ColorCircleCommon(
    isCurrent: Boolean,
    selection: WelnoZaOption,
    colors: List<Color>,
    imageUrl: String? = null,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    // The animated values below are applied in modifier order, so their order decides the ring
    // geometry. When selected: 48dp minus 6dp padding on each side leaves a 36dp circle, a 2dp
    // border is drawn at its edge, and 4dp more padding leaves a 28dp swatch with a 2dp
    // transparent gap inside the ring. When not selected: 12dp padding, no border and no gap give
    // a 24dp swatch.
    val transitionData = updateTransitionData(isCurrent)
    // The interaction source is remembered so ripple and press state survive recomposition of this
    // swatch.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .size(48.dp)
            .selectable(
                selected = isCurrent,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false, radius = 24.dp),
                enabled = true,
                role = Role.RadioButton,
                onClick = { onOptionClick(selection) }
            )
            .padding(transitionData.padding)
            .border(
                border = BorderStroke(transitionData.colorWidth, transitionData.borderColor),
                shape = CircleShape
            )
            .padding(transitionData.separatorWidth)
            .clip(CircleShape)
            .semantics(mergeDescendants = false) {}
            .pointerInput(Unit) {},
        propagateMinConstraints = true
    ) {
        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A non-null imageUrl always wins over the colour list. The URL branch passes an empty
            // list, so no stripes are drawn under the image.
            if (imageUrl == null) {
                colors.forEach { color ->
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(color)
                    )
                }
            } else {
                // The request is built from the current Android context, and crossfade fades the
                // loaded image in over the placeholder.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build()
                val placeholderPainter = painterResource(id = R.drawable.advariants_placeholder)
                val errorPainter = painterResource(id = R.drawable.advariants_placeholder)
                // Crop scaling fills the clipped circle without letterboxing, whatever the image's
                // aspect ratio.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = placeholderPainter,
                    error = errorPainter,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@Composable
private fun updateTransitionData(isCurrent: Boolean): TransitionData {
    // One transition keyed on isCurrent drives all four values, so the border width, gap, colour
    // and padding animate together and always finish in the same state.
    val transition = updateTransition(isCurrent, label = "ColorSelectionAnimation")

    val colorWidth = transition.animateDp(label = "ColorWidthAnimation") { isCurrent ->
        if (isCurrent) 2.dp else 0.dp
    }

    val separatorWidth = transition.animateDp(label = "SeparatorWidthAnimation") { isCurrent ->
        if (isCurrent) 4.dp else 0.dp
    }

    // The border fades to transparent as well as shrinking to 0dp, so no ring remains visible on
    // unselected swatches.
    val borderColor = transition.animateColor(label = "BorderColorAnimation") { isCurrent ->
        if (isCurrent) BrikkeTheme.colors.onSurface else Color.Transparent
    }

    // Padding moves the opposite way from the other values: 12dp when unselected down to 6dp when
    // selected, so the swatch grows as it gets its ring.
    val padding = transition.animateDp(label = "SizeAnimation") { isCurrent ->
        if (isCurrent) 6.dp else 12.dp
    }

    // The holder is created once per transition object and reused on later recompositions instead
    // of being rebuilt each time.
    return remember(transition) {
        TransitionData(
            colorWidth = colorWidth,
            separatorWidth = separatorWidth,
            borderColor = borderColor,
            padding = padding
        )
    }
}

@Preview
@Composable
fun ColorCirclePreview() {
    BrikkeTheme {
        // ColorCircleCommon does not read the option's own colour, only the colors argument, so
        // the preview repeats the RGB values as Compose colours to get four stripes.
        @Suppress("UnstableCollections")
        ColorCircleCommon(
            isCurrent = false,
            selection = WelnoZaOption(
                optionId = "id",
                label = "label",
                isAvailable = true,
                color = WelnoZaOption.Color.RGB(
                    rgb = listOf(
                        WelnoZaOption.Color.RGB.RGBValue(red = 148, green = 40, blue = 230),
                        WelnoZaOption.Color.RGB.RGBValue(red = 255, green = 0, blue = 0),
                        WelnoZaOption.Color.RGB.RGBValue(red = 0, green = 255, blue = 0),
                        WelnoZaOption.Color.RGB.RGBValue(red = 0, green = 0, blue = 255)
                    )
                )
            ),
            colors = listOf(
                Color(red = 148, green = 40, blue = 230),
                Color(red = 255, green = 0, blue = 0),
                Color(red = 0, green = 255, blue = 0),
                Color(red = 0, green = 0, blue = 255)
            ),
            onOptionClick = {}
        )
    }
}

@Preview
@Composable
fun VariationOptionsPreview() {
    BrikkeTheme {
        // The mix of available and unavailable options previews both the normal rows and the
        // greyed, out-of-stock rows in one list.
        VariationOptions(
            field = WelnoZaField(
                label = "Stockage",
                id = "id",
                options = listOf(
                    WelnoZaOption(optionId = "1", label = "16 GO", isAvailable = false),
                    WelnoZaOption(optionId = "2", label = "64 GO", isAvailable = true),
                    WelnoZaOption(optionId = "3", label = "256 GO", isAvailable = false),
                    WelnoZaOption(optionId = "4", label = "512 GO", isAvailable = true)
                )
            ),
            onOptionClick = {}
        )
    }
}

@Preview
@Composable
fun VariationOptionPreview() {
    BrikkeTheme {
        // This preview shows the unavailable state alone, with reduced alpha, the disabled click
        // and the out-of-stock label.
        VariationOption(
            option = WelnoZaOption(
                optionId = "1",
                isAvailable = false,
                label = "16 GO",
            ),
            onOptionClick = {}
        )
    }
}
