/*
 * Builds Compose search fields on top of one internal BasicTextField wrapper that sets up a single
 * line, a Search keyboard action, clipping to the large theme shape and Material minimum sizes.
 * Each public overload remembers a TextFieldValue and, on every recomposition, copies in the
 * caller's query, and in the richer overload also the cursor range. Edits are written to that
 * state first and then passed back through callbacks, so the caller's values win on the next
 * recomposition. The frame, colours, icons and placeholder come from
 * SearchBarDefaultDecorationBox, which wraps Material3's TextFieldDefaults.DecorationBox.
 */
package com.fenlelia.libraries.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1

/**
 * Applied by the cursor-aware overload below, where testTagsAsResourceId also exposes it as a view
 * resource id for UI tests.
 */
internal const val SEARCH_BAR_TEST_TAG = "search_bar_test_tag"

/**
 * SearchBar component that provides a search input field.
 *
 * @param query The current text query in the search bar.
 * @param onQueryChanged Callback for when the text query is changed.
 * @param onSearchClicked Callback for when the search action is triggered.
 * @param modifier Composition modifier.
 * @param focusRequester Requester for manipulating the focus on the search bar.
 * @param interactionSource Interaction source for tracking focus and touch events.
 * @param placeholder Composable for showing placeholder text when query is empty.
 * @param leadingIcon Composable for displaying an icon at the start of the search bar.
 * @param trailingIcon Composable for displaying an icon at the end of the search bar.
 * @param contentPadding Padding for the content inside the search bar.
 * @param enabled Flag to enable/disable the search bar input.
 */
@Composable
public fun SearchBar(
    query: String,
    onQueryChanged: (query: String) -> Unit,
    onSearchClicked: () -> Unit,
    placeholder: @Composable () -> Unit,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
    enabled: Boolean = true,
) {
    // remember ignores later values of query, so the check below is what keeps this state in step
    // with the caller; holding a TextFieldValue keeps selection and composition between
    // recompositions.
    val stateQuery = remember { mutableStateOf(TextFieldValue(query)) }
    // Only the text is replaced and the existing selection is carried over by copy; for example, a
    // caller resetting "abc" to "" swaps the text without building a new value.
    if (stateQuery.value.text != query) {
        stateQuery.value = stateQuery.value.copy(text = query)
    }
    SearchBar(
        value = stateQuery.value,
        onValueChanged = remember(onQueryChanged) {
            {
                // The local state is set before the caller hears of the edit, so the field shows
                // the keystroke at once. If the caller then passes back a different string, the
                // check above overrides it.
                stateQuery.value = it
                onQueryChanged(it.text)
            }
        },
        onSearchClicked = onSearchClicked,
        modifier = modifier,
        interactionSource = interactionSource,
        enabled = enabled,
        focusRequester = focusRequester,
        decorationBox = {
            SearchBarDefaultDecorationBox(
                value = stateQuery.value,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                placeholder = placeholder,
                contentPadding = contentPadding,
                innerTextField = it,
            )
        },
    )
}

/**
 * Shared by both public overloads; callers own the TextFieldValue and supply the decoration.
 */
@Composable
internal fun SearchBar(
    value: TextFieldValue,
    onValueChanged: (value: TextFieldValue) -> Unit,
    onSearchClicked: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    // A FocusRequester is attached only when one is given. Because singleLine is true and
    // imeAction is Search, the keyboard's search key calls onSearchClicked through the remembered
    // onSearch lambda rather than inserting a newline.
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight,
            )
            .then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester)
                else Modifier
            ),
        enabled = enabled,
        textStyle = SparkTheme.typography.body1.copy(color = SparkTheme.colors.onBackground),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = remember<KeyboardActionScope.() -> Unit>(onSearchClicked) { { onSearchClicked() } },
        ),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = decorationBox,
    )
}

/**
 * enabled and isError are fixed here, and the container colour is the same in every state, with
 * transparent indicators so no underline is drawn. DecorationBox reads value.text to decide when
 * to show the placeholder, so it must be the same value that the text field shows.
 */
@Composable
internal fun SearchBarDefaultDecorationBox(
    value: TextFieldValue,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
    innerTextField: @Composable () -> Unit,
) {
    TextFieldDefaults.DecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        isError = false,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = SparkTheme.colors.neutralContainer,
            unfocusedContainerColor = SparkTheme.colors.neutralContainer,
            disabledContainerColor = SparkTheme.colors.neutralContainer,
            cursorColor = SparkTheme.colors.neutral,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        contentPadding = contentPadding,
    )
}

/**
 * The default FocusRequester is remembered, so a requester is attached unless the caller passes
 * null explicitly.
 */
@Composable
fun SearchBar(
    query: String,
    cursorPosition: TextRange,
    isEditable: Boolean,
    placeHolderText: String,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onClick: (() -> Unit)?,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = remember { FocusRequester() },
) {
    // This works like the first overload, but both text and selection are driven by the caller.
    val stateQuery = remember { mutableStateOf(TextFieldValue(query)) }

    if (stateQuery.value.text != query) {
        stateQuery.value = stateQuery.value.copy(text = query)
    }

    // The caller's range overrides any local selection on each recomposition. The caller must
    // therefore store what onCursorPositionChanged reports and pass it back, or the caret jumps
    // back to cursorPosition.
    if (stateQuery.value.selection != cursorPosition) {
        stateQuery.value = stateQuery.value.copy(selection = cursorPosition)
    }

    // The Box is clickable even when onClick is null, in which case a tap does nothing. Clipping
    // comes before clickable so the ripple stays inside the rounded shape.
    Box(
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .clickable(onClick = remember(onClick) { { onClick?.invoke() } })
    ) {
        SearchBar(
            value = stateQuery.value,
            onValueChanged = remember(onQueryChanged, onCursorPositionChanged) {
                {
                    // This comparison must run before the assignment below, or it would always see
                    // equal text. Moving the caret in "abc" from 3 to 1 therefore calls only
                    // onCursorPositionChanged.
                    if (stateQuery.value.text != it.text) {
                        onQueryChanged(it.text)
                    }
                    stateQuery.value = it
                    // The selection is reported on every change, including plain text edits.
                    onCursorPositionChanged(it.selection)
                }
            },
            onSearchClicked = onSearchButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(SEARCH_BAR_TEST_TAG)
                .semantics { testTagsAsResourceId = true },
            enabled = isEditable,
            focusRequester = focusRequester,
            decorationBox = {
                SearchBarDefaultDecorationBox(
                    value = stateQuery.value,
                    leadingIcon = `ComposableSingletons$SearchBarKt`.`lambda-1`,
                    trailingIcon = if (query.isNotBlank()) {
                        {
                            // The clear button only calls onClearButtonClick and changes no text
                            // itself; the field empties only when the caller passes a new query.
                            IconButton(
                                onClick = onClearButtonClick,
                                content = `ComposableSingletons$SearchBarKt`.`lambda-2`,
                            )
                        }
                    } else {
                        // The button is shown only for a non-blank query, so a query of "   "
                        // shows no clear button.
                        null
                    },
                    placeholder = {
                        EmphasizeDim1 {
                            // The placeholder is held to one ellipsized line so long hints don't
                            // grow the single-line field.
                            Text(
                                text = placeHolderText,
                                style = SparkTheme.typography.body1,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    },
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    innerTextField = it,
                )
            },
        )
    }
}
