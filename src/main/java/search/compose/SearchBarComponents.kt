/*
 * Builds a search bar from a single-line keyword field and a row below it that holds optional
 * caller actions, a result-count badge and, when visible, a sort chip. SearchBar keeps no search
 * data of its own: the keyword, result count and sort type come in as parameters. Every edit,
 * focus change, search, sort or filter tap goes back out through its callbacks. SearchTextField
 * supplies the field's decoration and ResultCountBadge the badge, while the icons and placeholder
 * come from lambdas stored once at file level.
 */
package search.compose

import Ia.Badge
import Ia.ChipButton
import Tj.StringIdTextResource
import We.ComposedString
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.lanmetra.creation.withScrollState
import f0.z0_2
import fr.ixvator.core.search.SortType
import ui.theme.LocalColors
import ui.theme.LocalShapes
import ui.theme.LocalTypography

/**
 * Wraps the raw text field in the Material 3 text field decoration, using the app's colours. The
 * placeholder appears while value is empty, a search icon leads and the caller's trailing icon
 * follows.
 */
@Composable
fun SearchTextField(
    value: String,
    innerTextField: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    interactionSource: MutableInteractionSource,
    contentPadding: PaddingValues,
) {
    val colors = LocalColors.current
    // The interaction source must be the one given to the BasicTextField, so the decoration reacts
    // to that field's focus and presses; the transparent indicators remove the underline, and the
    // container keeps the surface colour in every state.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = placeholderLambda,
        leadingIcon = leadingIconLambda,
        trailingIcon = trailingIcon,
        colors = TextFieldDefaults.colors(
            cursorColor = colors.accent,
            focusedContainerColor = colors.surface,
            unfocusedContainerColor = colors.surface,
            disabledContainerColor = colors.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        contentPadding = contentPadding,
    )
}

/**
 * Shows the result count as a clickable badge with a list icon. For example, 12 results give an
 * enabled badge reading "12", while 0 or a negative count gives a disabled badge with no content.
 */
@Composable
fun ResultCountBadge(
    resultCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Badge(
        enabled = resultCount > 0,
        onClick = onClick,
        modifier = modifier,
        // No badge at all when there is no result
        badgeContent = resultCount
            .takeIf { it > 0 }
            ?.let { count -> { Text(text = count.toString()) } },
        trailingIcon = trailingIconLambda,
    )
}

/**
 * Stateless apart from remembered UI objects, so the caller must feed each new keyword back in
 * through keyword for typing to show.
 */
@Composable
fun SearchBar(
    resultCount: Int,
    keyword: String,
    onKeywordChange: (String) -> Unit,
    sortType: SortType,
    onSearchClicked: () -> Unit,
    onKeywordFocusChange: (Boolean) -> Unit,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    scrollState: z0_2? = null,
    enabled: Boolean = true,
    isSortVisible: Boolean = true,
    actionsContent: (@Composable () -> Unit)? = null,
) {
    // A null scrollState adds a no-op Modifier, leaving the caller's modifier unchanged.
    Column(
        modifier = modifier.then(if (scrollState != null) Modifier.withScrollState(scrollState) else Modifier),
    ) {
        // Remembered so the same source survives recompositions; it is shared by the field and its
        // decoration box.
        val interactionSource = remember { MutableInteractionSource() }
        // Used in search bar
        var isFocused by remember { mutableStateOf(false) }

        // The field has a fixed height of 44 dp and is clipped to the large theme shape. The
        // focusRequester lets the caller move focus into it, and the keyboard's Search action
        // calls onSearchClicked.
        BasicTextField(
            value = keyword,
            onValueChange = { onKeywordChange(it) },
            modifier = Modifier
                .clip(LocalShapes.current.large)
                .height(44.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    val hasFocus = focusState.isFocused
                    isFocused = hasFocus
                    // Each focus change is also passed to the caller.
                    onKeywordFocusChange(hasFocus)
                },
            enabled = enabled,
            textStyle = LocalTypography.current.bodyMedium.copy(color = LocalColors.current.onSurface),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchClicked() }),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(LocalColors.current.onSurface),
            decorationBox = { innerTextField ->
                SearchTextField(
                    value = keyword,
                    innerTextField = innerTextField,
                    trailingIcon = {
                        if (keyword.isNotEmpty()) {
                            // Shown only while the keyword is non-empty. The keyword is cleared
                            // before the search is triggered, so a caller that updates its keyword
                            // at once searches with the empty value.
                            IconButton(onClick = { onKeywordChange(""); onSearchClicked() }) {
                                Icon(imageVector = Icons.Outlined.Clear, contentDescription = null)
                            }
                        }
                    },
                    interactionSource = interactionSource,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                )
            },
        )
        // Puts 8 dp between the field and the action row.
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Caller actions, if any, come first in the row, before the badge.
            actionsContent?.invoke()
            // Tapping the badge goes to onFilterClick.
            ResultCountBadge(resultCount = resultCount, onClick = onFilterClick)
            // Hiding the sort chip also skips the sort-type mapping below, including its throwing
            // branch.
            if (isSortVisible) {
                Spacer(modifier = Modifier.width(8.dp))
                // The content description of the sort chip is read from a string resource.
                val sortContentDescription = stringResource(2132084297)
                val sortLabel = when (sortType) {
                    SortType.SORT_BY_PRICE_ASCENDANT -> StringIdTextResource(2132084308, listOf())
                    SortType.SORT_BY_PRICE_DESCENDANT -> StringIdTextResource(2132084309, listOf())
                    SortType.SORT_BY_DATE_DESCENDANT -> StringIdTextResource(2132084307, listOf())
                    SortType.SORT_BY_DATE_ASCENDANT -> StringIdTextResource(2132084306, listOf())
                    SortType.SORT_BY_RELEVANCE -> StringIdTextResource(2132084310, listOf())
                    // Composing with distance sorting while the chip is visible throws, so callers
                    // using it must pass isSortVisible = false.
                    SortType.SORT_BY_DISTANCE -> throw IllegalStateException("Sorting by distance is not supported here")
                }
                // The chip text is a formatted string resource, and the sort label is passed in as
                // its argument.
                ChipButton(
                    onClick = onSortClick,
                    text = stringResource(2132084311, sortLabel.ComposedString()),
                    contentDescription = sortContentDescription,
                )
            }
        }
    }
}

/**
 * Stored once at file level, so each recomposition passes the same lambda instance as the field's
 * leading icon.
 */
private val leadingIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Search, contentDescription = null)
}

/**
 * Trailing icon of the result badge, shared the same way.
 */
private val trailingIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.List, contentDescription = null)
}

/**
 * Placeholder text for SearchTextField, read from the search hint string resource.
 */
private val placeholderLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.field_description_search_hint))
}
