/*
 * Shows an ad's description under a heading, cut to 15 lines, with a link that opens the whole
 * text in a bottom sheet; a view-model variant feeds the text from a state flow and reports the
 * link click. Control runs from AdViewWithViewModel to AdViewDescriptionSection, then AdViewText,
 * which reports overflow on each layout into hasOverflow, which shows the link. The link's click
 * sets showDescriptionSheet, which composes AdViewDialog with the untruncated text. A list
 * section, a map-entry `in` operator and a feature-to-tracking converter sit alongside.
 */
package app.ui4

import adview.AdViewDynamicStore
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.filter.model.Feature2
import app.filter.model.SearchOptionList
import app.search.requests.FeatureTrackingValue
import adview.sections.AdViewDynamicViewModel
import adview.sections.SeeMoreSection
import buttons.LinkButton
import components.ItemList
import sheet.BottomSheet
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdViewDescriptionSection(
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Flipped to true only by the link's click and back to false by the sheet's onDismiss, so the
    // sheet cannot appear without the link having been shown.
    val showDescriptionSheet = remember { mutableStateOf(false) }
    // Set once the truncated description overflows its max lines
    val hasOverflow = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165310)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionDivider()
        Text(
            text = stringResource(2132083829),
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false) { heading() },
            style = LocalAppTypography.current.headline,
        )
        VerticalSpacer(16.dp)
        // An empty description renders only the divider and heading; AdViewText is not composed at
        // all.
        if (description.isNotEmpty()) {
            // Keyed on the string itself, so a new description from the view model animates in
            // rather than swapping abruptly.
            AnimatedContent(
                targetState = description,
                label = "AdViewDescription",
            ) { text ->
                AdViewText(
                    description = text,
                    onOverflowChange = { hasOverflow.value = it },
                )
            }
        }
        // The link appears only after a layout pass has reported overflow, so it shows one
        // recomposition after the text is first measured.
        if (hasOverflow.value) {
            // The caller's onClick runs before the sheet is opened, so tracking or requests fire
            // even if opening the sheet later fails to compose.
            LinkButton(
                text = stringResource(2132083803),
                onClick = {
                    onClick()
                    showDescriptionSheet.value = true
                },
            )
        }
    }
    // Composed outside the Column so the sheet is not constrained by the section's padding, and it
    // receives the full description rather than the truncated view.
    if (showDescriptionSheet.value) {
        AdViewDialog(
            description = description,
            modifier = l0.f_2.l(Modifier),
            onDismiss = { showDescriptionSheet.value = false },
        )
    }
}

@Composable
fun AdViewWithViewModel(
    adViewDynamicStore: AdViewDynamicStore,
    modifier: Modifier = Modifier,
    viewModel: AdViewDynamicViewModel =
        hiltViewModel<AdViewDynamicViewModel, AdViewDynamicViewModel.Factory> { factory ->
            factory.create(adViewDynamicStore)
        },
) {
    // Recomposes on each emitted section; anything other than a SeeMoreSection yields an empty
    // description and a null request.
    val section = viewModel.events.collectAsState().value
    val description = (section as? SeeMoreSection)?.title.orEmpty()
    val request = (section as? SeeMoreSection)?.seeMore
    // The click passes along the request captured at this composition, which may be null.
    AdViewDescriptionSection(
        description,
        modifier = modifier,
        onClick = {
            viewModel.onSeeMore(request)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdViewDialog(
    description: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    BottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        title = {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        content = {
            AdViewText(
                description = description,
                fullText = true,
            )
        },
    )
}

@Composable
fun AdViewText(
    description: String,
    onOverflowChange: (Boolean) -> Unit = {},
    fullText: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Int.MAX_VALUE lifts the limit for the sheet; otherwise a 20-line description shows 15 lines
    // and reports hasVisualOverflow as true.
    val maxLines = if (fullText) Int.MAX_VALUE else 15
    Text(
        text = description,
        maxLines = maxLines,
        modifier = modifier.fillMaxWidth(),
        onTextLayout = { onOverflowChange(it.hasVisualOverflow) },
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun AdViewItemsSection(
    items: ImmutableList<*>,
    modifier: Modifier,
) {
    ItemList(modifier = modifier) {
        items(items)
    }
}

/**
 * Lets `entry in map` test a key-value pair; the null branch separates a missing key from a key
 * mapped to null, e.g. mapOf("a" to null) contains ("a", null) is true, but emptyMap() is false.
 */
operator fun Map<*, *>.contains(entry: Map.Entry<*, *>): Boolean {
    val key = entry.key
    val value = get(key)
    return if (value != null) {
        value == entry.value
    } else {
        entry.value == null && containsKey(key)
    }
}

/**
 * Keeps only features whose options are a SearchOptionList with at least one option carrying both
 * a label and a value; all others map to null and are dropped.
 */
fun List<Feature2>.toAttributeGroups(): ArrayList<FeatureTrackingValue> {
    return this.mapNotNullTo(ArrayList()) {
        val label = it.label
        val options = it.options
        if (options !is SearchOptionList) {
            return@mapNotNullTo null
        }
        val values = mutableListOf<Pair<String, String>>()
        for (value in options.values) {
            // Options lacking a label or value are skipped rather than failing the whole feature.
            val checkedLabel = value.label ?: continue
            val checkedValue = value.value ?: continue
            val pair = checkedLabel to checkedValue
            values.add(pair)
        }
        // Duplicate labels keep the last value, e.g. ("Size","S") and ("Size","M") give
        // {"Size":"M"}; an empty map drops the feature.
        val attributes = values.toMap().let { map ->
            if (map.isEmpty()) {
                null
            } else {
                map
            }
        } ?: return@mapNotNullTo null
        FeatureTrackingValue(label, attributes)
    }
}
