/*
 * Builds the search bar pieces for a Compose screen: SearchScaffold puts an optional back button
 * next to SearchBarContent, and SearchBar is a lighter variant whose caller owns only the query
 * text. Both bars keep a remembered TextFieldValue, overwrite it from caller parameters on each
 * recomposition when they differ, and pass it to SearchInputField. Edits flow back through the
 * callbacks. Both bars draw their look through SearchTextField, a DecorationBox with theme
 * container colours and no indicator line. SearchSuggestionsList and SearchStatusItem render up to
 * five tappable suggestion rows under the bar.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.ListDivider
import dimens.ScreenHorizontalPadding
import imagesearch.SearchByImageEntryProvider
import kotlinx.collections.immutable.ImmutableList
import searchfield.SearchInputField
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

// Clear button, shown only while the query is not blank.
@Composable
fun SearchSheet(title: String, subtitle: String, onAction: (String) -> Unit, focusRequester: FocusRequester) {
    // A blank query, including one of only spaces, draws no button at all, so the trailing slot
    // stays empty.
    if (title.isBlank()) return
    // Clearing goes through the caller's callback rather than local state. The focus request keeps
    // the keyboard on the field after the text is emptied.
    IconButton(
        onClick = {
            onAction("")
            focusRequester.requestFocus()
        },
    ) {
        Icon(Icons.Default.Close, contentDescription = subtitle)
    }
}

@Composable
fun SearchBar(
    query: String,
    onQueryChanged: (String) -> Unit,
    leadingIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    focusRequester: FocusRequester,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Cursor starts at the end of the query.
    val textFieldValueState = remember {
        // Remembered without a key, so the held value, and the user's cursor, live across
        // recompositions. A query from the caller that differs from the held text resets the
        // cursor to the end. For example, "cat" gives TextRange(3).
        mutableStateOf(TextFieldValue(query, TextRange(query.length)))
    }
    // The bar's own edits already match the query once the caller echoes them, so this branch runs
    // only when the caller changes the query itself. A cleared query gives TextRange(0).
    if (textFieldValueState.value.text != query) {
        textFieldValueState.value = TextFieldValue(query, TextRange(query.length))
    }
    // Edits are stored locally first so the cursor and selection the user set are kept, and only
    // the text goes to the caller.
    SearchInputField(
        value = textFieldValueState.value,
        onValueChange = { newValue ->
            textFieldValueState.value = newValue
            onQueryChanged(newValue.text)
        },
        onSearch = { onQueryChanged(textFieldValueState.value.text) },
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        focusRequester = focusRequester,
    ) { innerTextField ->
        SearchTextField(
            value = query,
            innerTextField = innerTextField,
            placeholder = { placeholder?.let { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = {
                if (trailingIcon != null) {
                    // A caller-supplied trailing icon fully replaces the built-in clear button.
                    trailingIcon()
                } else {
                    SearchSheet(query, "", onQueryChanged, focusRequester)
                }
            },
        )
    }
}

/**
 * Fixed 48dp row whose text sits at the vertical centre on the start side and is cut to one
 * ellipsized line.
 */
@Composable
fun SearchStatusItem(text: String, showDivider: Boolean, modifier: Modifier) {
    Box(modifier.fillMaxWidth().height(48.dp)) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body,
        )
        if (showDivider) {
            // The divider is aligned to the bottom edge inside the same Box, so it overlaps the
            // row instead of adding height.
            ListDivider(Modifier.fillMaxWidth().align(Alignment.BottomStart))
        }
    }
}

/**
 * Wraps the field's inner text in Material decoration. The field, placeholder and icons come in as
 * slots, and value is used only to decide whether the placeholder shows.
 */
@Composable
fun SearchTextField(
    value: String,
    innerTextField: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
) {
    // Container colour is the same for focused, unfocused and disabled states, so the background
    // never changes with focus.
    val colors = LocalAppColors.current
    // enabled is fixed to true here, so the decoration is drawn as enabled even when
    // SearchBarContent passes enabled = false to the input field.
    TextFieldDefaults.DecorationBox(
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
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colors.fieldBackground,
            unfocusedContainerColor = colors.fieldBackground,
            disabledContainerColor = colors.fieldBackground,
            cursorColor = colors.accent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        contentPadding = contentPadding,
        container = {
            TextFieldDefaults.Container(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
            )
        },
    )
}

/**
 * The opt-in is needed for testTagsAsResourceId used on the input field below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBarContent(
    query: String,
    cursorPosition: TextRange,
    enabled: Boolean,
    placeHolderText: String,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onSearchBarClick: () -> Unit,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    welreRaEntryProvider: SearchByImageEntryProvider,
    modifier: Modifier,
    focusRequester: FocusRequester,
) {
    // The initial value has no explicit selection. The selection check below then replaces it with
    // the caller's cursorPosition on the first composition.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(query)) }
    // Keep the held value in line with the query and cursor given by the caller.
    if (textFieldValueState.value.text != query) {
        // copy keeps the old selection, clamped to the new text length. For example, "cats" with
        // the cursor at 4 becomes "ca" with the cursor at 2, before the selection check below
        // applies the caller's value.
        textFieldValueState.value = textFieldValueState.value.copy(text = query)
    }
    // The caller owns the cursor as well as the text. Any selection it has not echoed back is
    // replaced on the next recomposition.
    if (textFieldValueState.value.selection != cursorPosition) {
        textFieldValueState.value = textFieldValueState.value.copy(selection = cursorPosition)
    }
    // Clipping comes before clickable so the ripple and touch area follow the search bar shape.
    Box(
        modifier
            .clip(LocalAppShapes.current.searchBar)
            .clickable { onSearchBarClick() },
    ) {
        // Each edit reports the text and the selection separately. The caller must feed both back
        // as query and cursorPosition, or the next recomposition restores the old values.
        SearchInputField(
            value = textFieldValueState.value,
            onValueChange = { newValue ->
                textFieldValueState.value = newValue
                onQueryChanged(newValue.text)
                onCursorPositionChanged(newValue.selection)
            },
            onSearch = onSearchButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("search_bar_test_tag")
                .semantics { testTagsAsResourceId = true },
            enabled = enabled,
            focusRequester = focusRequester,
        ) { innerTextField ->
            SearchTextField(
                value = textFieldValueState.value.text,
                innerTextField = innerTextField,
                placeholder = { Text(placeHolderText) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (query.isEmpty()) {
                        // With no query the trailing slot shows the search-by-image entry instead
                        // of a clear button.
                        welreRaEntryProvider.Entry()
                    } else {
                        // Clearing is left to the caller. This button does not touch the local
                        // text state.
                        IconButton(onClick = onClearButtonClick) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                },
            )
        }
    }
}

@Composable
fun SearchSuggestionsList(
    suggestions: ImmutableList<String>,
    onSuggestionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // No suggestions draws nothing, not even the coloured background.
    if (suggestions.isEmpty()) return
    // The horizontal padding is inside the background, so the colour spans the full width while
    // the rows are inset.
    Column(
        modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.accent)
            .padding(horizontal = ScreenHorizontalPadding),
    ) {
        // At most five suggestions are shown.
        suggestions.take(5).forEachIndexed { index, suggestion ->
            SearchStatusItem(
                text = suggestion,
                showDivider = index < minOf(suggestions.size, 5) - 1,
                modifier = Modifier.fillMaxWidth().clickable { onSuggestionClick(suggestion) },
            )
        }
    }
}

/**
 * Scaffold for a search screen that keeps no state of its own: query, cursor and every action pass
 * straight through to SearchBarContent.
 */
@Composable
fun SearchScaffold(
    searchQuery: String,
    cursorPosition: TextRange,
    enabled: Boolean,
    placeHolderText: String,
    backIconContentDescription: String,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onSearchBarClick: () -> Unit,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    welreRaEntryProvider: SearchByImageEntryProvider,
    modifier: Modifier,
    showBackButton: Boolean = true,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // Every parameter of SearchScaffold is forwarded unchanged except modifier, which goes to this
    // Surface, and the bar's own modifier.
    Surface(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Hiding the back button lets the bar take the whole row width.
            if (showBackButton) {
                IconButton(onClick = onBackPressed) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = backIconContentDescription)
                }
            }
            // Modifier.weight(1f) makes the bar fill whatever width the back button leaves. The
            // default focusRequester is remembered here, so a caller that wants to move focus into
            // the field from outside must pass its own.
            SearchBarContent(
                query = searchQuery,
                cursorPosition = cursorPosition,
                enabled = enabled,
                placeHolderText = placeHolderText,
                onQueryChanged = onQueryChanged,
                onCursorPositionChanged = onCursorPositionChanged,
                onSearchBarClick = onSearchBarClick,
                onSearchButtonClick = onSearchButtonClick,
                onClearButtonClick = onClearButtonClick,
                welreRaEntryProvider = welreRaEntryProvider,
                modifier = Modifier.weight(1f),
                focusRequester = focusRequester,
            )
        }
    }
}
