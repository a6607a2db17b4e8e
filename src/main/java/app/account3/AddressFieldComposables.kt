package app.account3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import components.AppDivider
import components.Card
import components.cardColors
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import sheet.AppBottomSheet
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import tokens.DividerStyle

/**
 * Composable for rendering [text] below an outline divider, with the first
 * case-insensitive match of [query] highlighted.
 */
@Composable
public fun renderHighlightedText(text: String, query: String, modifier: Modifier) {
    // Empty text renders nothing at all, not even the divider or spacers.
    if (text.isNotEmpty()) {
        Column(modifier = modifier) {

            AppDivider(style = DividerStyle.Outline)

            VerticalSpacer(16.dp)

            val queryLength = query.length
            // Only the first case-insensitive match is found; later occurrences stay
            // unhighlighted. An empty query matches at index 0 with length 0, so no visible
            // highlight is added.
            val queryIndex = text.indexOf(query, 0, ignoreCase = true)

            val builder = AnnotatedString.Builder()
            builder.append(text)

            // The base body style spans the whole text first, so the highlight added afterwards
            // overrides it on the matched range.
            builder.addStyle(
                AppTypography.baseStyle(AppTypography.LocalTypography.current.body).toSpanStyle(),
                0,
                text.length
            )

            if (queryIndex >= 0) {
                val highlightStyle = AppTypography.LocalTypography.current.body.toSpanStyle().copy(
                    color = ThemeColorsLocal.resolveColor(ThemeColorsLocal.LocalColors.current.highlight())
                )
                // The end index is exclusive: for text "Paris" and query "ar", queryIndex is 1 and
                // the styled range is 1 until 3.
                builder.addStyle(highlightStyle, queryIndex, queryLength + queryIndex)
            }

            val plainText = builder.toAnnotatedString()
            Text(
                text = plainText,
                style = AppTypography.LocalTypography.current.body
            )

            VerticalSpacer(16.dp)
        }
    }
}

/** Composable for rendering the card holding [ErrorIconLambda]. */
@Composable
public fun renderIcon(modifier: Modifier) {
    Card(
        modifier = e_2.d(modifier, 1.0f),
        colors = cardColors(ThemeColorsLocal.LocalColors.current.surface()),
        content = ErrorIconLambda
    )
}

/**
 * Composable function to render an address field.
 *
 * @param address The address field data.
 * @param onChange Callback triggered when the value changes.
 * @param onSelect Callback triggered when an option is selected.
 * @param onResetField Callback triggered when the field is reset.
 * @param modifier Modifier for styling and layout.
 */
@Composable
public fun renderAddressField(
    address: AutoCompleteAddressField,
    onChange: (String) -> Unit,
    onSelect: (Any?) -> Unit,
    onResetField: () -> Unit,
    modifier: Modifier
) {
    // Keyed on address, so onResetField runs on first composition and again each time a different
    // address value is passed in, not on every recomposition.
    LaunchedEffect(address) {
        onResetField()
    }

    LazyColumn(modifier = modifier) {
        addressFieldItems(address, onChange, onSelect)
    }
}

/**
 * Composable function for rendering an address field inside a bottom sheet.
 *
 * @param sheetState State for managing the underlying sheet.
 * @param address The address field data.
 * @param onChange Callback triggered when the value changes.
 * @param onSelect Callback invoked when selecting an address.
 * @param onResetField Callback to reset the input field.
 * @param modifier Modifier for styling and layout.
 * @param onCancel Callback invoked when the bottom sheet is dismissed.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
public fun renderAddressBottomSheet(
    sheetState: SheetState,
    address: AutoCompleteAddressField,
    onChange: (String) -> Unit,
    onSelect: (Any?) -> Unit,
    onResetField: () -> Unit,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit
) {
    AppBottomSheet(
        onDismissRequest = onCancel,
        modifier = modifier,
        sheetState = sheetState
    ) {
        // The caller's modifier is applied to the sheet, so the inner field gets a plain Modifier.
        renderAddressField(address, onChange, onSelect, onResetField, Modifier)
    }
}

/**
 * Composable for rendering a nullable text, followed by a spacer.
 *
 * @param text Text to be displayed.
 */
@Composable
public fun ColumnScope.renderNullableText(text: String?) {
    // A null text also drops the trailing spacer, so no gap is left behind.
    if (text != null) {
        TextComponent(text, stringResource(2132083004))
        VerticalSpacer(24.dp)
    }
}
