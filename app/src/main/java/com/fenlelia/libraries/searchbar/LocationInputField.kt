/*
 * Compose UI for a location search field with a clear button and a short list of suggestions. The
 * caller owns the query string. LocationInputField mirrors it in a local TextFieldValue, hands
 * that to SearchBar, and draws the frame with OutlinedDecorationBox, which holds ClearInputIcon as
 * its trailing icon. The field and the clear button share one FocusRequester, so clearing can put
 * focus back on the field. SearchLocationSuggestionList is separate: it shows up to MAX_SIZE
 * LocationSuggestion rows and reports which one was tapped.
 */
package com.fenlelia.libraries.searchbar

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteFill
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

/**
 * Upper limit on the number of suggestion rows shown. For example, 8 suggestions display only the
 * first 5.
 */
const val MAX_SIZE = 5

/**
 * A controlled field: each edit is stored locally and passed up through onQueryChanged. If the
 * caller does not pass the new text back as query, the sync check below restores the caller's text
 * on the next recomposition. A new FocusRequester is remembered when the caller does not supply
 * one.
 */
@Composable
fun LocationInputField(
    query: String,
    onQueryChanged: (String) -> Unit,
    searchbarPlaceholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    clearInputContentDescription: String? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // When the caller passes a query that differs from the local text, the local value is rebuilt
    // with the cursor at the end, e.g. "Paris" puts the caret at offset 5; otherwise, selection
    // edits stay local.
    var textFieldValue by remember {
        // remember has no keys, so this initial value is built from the first query only. Later
        // changes are handled by the comparison below.
        mutableStateOf(TextFieldValue(text = query, selection = TextRange(query.length)))
    }
    if (textFieldValue.text != query) {
        // This also handles clearing. When ClearInputIcon leads the caller to pass "", the text is
        // replaced and the caret moves to offset 0.
        textFieldValue = TextFieldValue(text = query, selection = TextRange(query.length))
    }

    // The search action does not have its own callback. It sends the current local text through
    // onQueryChanged again.
    SearchBar(
        value = textFieldValue,
        onValueChanged = {
            textFieldValue = it
            onQueryChanged(it.text)
        },
        onSearchClicked = { onQueryChanged(textFieldValue.text) },
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        focusRequester = focusRequester,
    ) { innerTextField: @Composable () -> Unit ->
        OutlinedDecorationBox(
            value = query,
            innerTextField = innerTextField,
            placeholder = searchbarPlaceholder,
            leadingIcon = leadingIcon,
            trailingIcon = {
                ClearInputIcon(
                    query = query,
                    clearInputContentDescription = clearInputContentDescription,
                    onQueryChanged = onQueryChanged,
                    focusRequester = focusRequester
                )
            },
        )
    }
}

/**
 * Shows nothing when the list is empty. Otherwise it shows a bordered column, and tapping a row
 * passes that row's text to onSuggestionClick.
 */
@Composable
fun SearchLocationSuggestionList(
    suggestions: ImmutableList<String>,
    onSuggestionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return keeps an empty list from drawing an empty bordered box.
    if (suggestions.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(Dp.Hairline, SparkTheme.colors.neutral)
            .padding(horizontal = SpaceSize.small),
    ) {
        // The index of the last row shown is min(size, MAX_SIZE) - 1. With 3 suggestions that is
        // 2, and with 8 it is 4, because only the first five are rendered.
        suggestions.take(MAX_SIZE)
            .forEachIndexed { index, suggestion ->
                LocationSuggestion(
                    suggestion = suggestion,
                    // No divider under the last displayed suggestion
                    addDivider = index != minOf(suggestions.size, MAX_SIZE) - 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSuggestionClick(suggestion) },
                )
            }
    }
}

/**
 * The frame is always enabled, single-line, free of errors and not transformed. The default
 * interactionSource is a new one, unless the caller passes the same source the text field uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutlinedDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
) {
    // Textfield colors
    val outlinedTextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = SparkTheme.colors.surface,
        unfocusedContainerColor = SparkTheme.colors.surface,
        disabledContainerColor = SparkTheme.colors.surface,
        cursorColor = SparkTheme.colors.neutral,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )

    // Two colour sets are used. The decoration colours make every indicator line transparent, so
    // the only visible edge is the container's outline. Focused and unfocused borders share one
    // colour and a 1.dp thickness, so the border looks the same whether or not the field has
    // focus.
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = outlinedTextFieldColors,
        contentPadding = contentPadding,
        container = {
            val localOutlinedTextFieldColors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = SparkTheme.colors.surface,
                unfocusedContainerColor = SparkTheme.colors.surface,
                disabledContainerColor = SparkTheme.colors.surface,
                cursorColor = SparkTheme.colors.neutral,
                focusedBorderColor = SparkTheme.colors.outline,
                unfocusedBorderColor = SparkTheme.colors.outline,
            )
            // Màj focus et hover
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
                colors = localOutlinedTextFieldColors,
                shape = SparkTheme.shapes.large,
                focusedBorderThickness = 1.dp,
                unfocusedBorderThickness = 1.dp,
            )
        },
    )
}

/**
 * A fixed 48.dp row with the text centred vertically at the start. Long names are cut to one line
 * with an ellipsis.
 */
@Composable
fun LocationSuggestion(
    suggestion: String,
    addDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier
        .fillMaxWidth()
        .height(48.dp)
    ) {
        Text(
            text = suggestion,
            modifier = Modifier.align(Alignment.CenterStart),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SparkTheme.typography.body2,
        )
        if (addDivider) {
            // The divider is aligned to the bottom inside the Box, not placed below it, so it does
            // not add to the 48.dp row height.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
            )
        }
    }
}

/**
 * Shown only when the query has a non-whitespace character. A query of "   " shows no button.
 */
@Composable
fun ClearInputIcon(
    query: String,
    clearInputContentDescription: String?,
    onQueryChanged: (String) -> Unit,
    focusRequester: FocusRequester
) {
    if (query.isNotBlank()) {
        // The click clears through the caller first, then asks the shared FocusRequester for
        // focus. The field's text changes only once the caller passes "" back as query.
        IconButton(
            onClick = {
                onQueryChanged("")
                focusRequester.requestFocus()
            }
        ) {
            Icon(
                sparkIcon = SparkIcons.deleteFill,
                contentDescription = clearInputContentDescription,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Medium,
            )
        }
    }
}
