/*
 * Builds the city autocomplete screen. A scaffold gets a top bar built from the close callback,
 * safe-drawing insets, and a content renderer made from the query, state and callbacks. CityRow
 * draws one tappable suggestion with a divider and finds where the query first appears in its
 * label. SearchBar draws a filled text field and hands its remembered focus requester to an effect
 * launched once.
 */
package app.realestate.autocomplete

import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.accountpassword.ui.SearchResultsContentLambda
import app.feature.search.CallbackAdapter
import app.form.fields.InputFields
import app.notificationpreferences.ui.TextComponent
import app.tortenia.draw.ActionInvoker
import app.quickreply.ReloadSuspendLambda
import app.ui.compose.ScreenContentRenderer
import app.ui.composables3.ComposeLambda
import app.ui.support.ContactActions
import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import scaffold.AdOptionsScaffold
import ui.theme.AppTypography

@Composable
public fun AutocompleteScreen(
    state: RealEstateAutocompleteState,
    query: String,
    onItemTapped: (Any) -> Unit,
    onQueryValueChange: (String) -> Unit,
    onClose: () -> Unit,
) {
    // Given to the scaffold as content insets, so the body keeps clear of areas such as system
    // bars and cutouts.
    val insets = WindowInsets.safeDrawing

    AdOptionsScaffold.Scaffold(
        topBar = ComposeLambda(14, onClose),
        contentWindowInsets = insets,
        content = ScreenContentRenderer(query, onQueryValueChange, state, onItemTapped, 14),
    )
}

@Composable
public fun CityRow(
    query: String,
    complete: RealEstateCityAutoComplete,
    onItemTapped: (Any) -> Unit,
) {
    val fullWidth = Modifier.fillMaxWidth()
    // Remembered on the callback and suggestion, so each row keeps one click handler. The whole
    // column, divider included, is the tap target and is announced as a button.
    val onClick = remember(onItemTapped, complete) { ActionInvoker(14, onItemTapped, complete) }
    val clickableModifier = fullWidth.clickable(role = Role.Button, onClick = onClick)

    val rowWidth = Modifier.fillMaxWidth()
    val spacing = 16.dp
    // The text gets 16dp on every side, while the divider below it gets 16dp only horizontally.
    val textModifier = rowWidth.padding(spacing)

    // the first occurrence of the query inside the city label is marked bold
    val string = SpannableString(complete.label)
    val label = complete.label
    // Matching is case-sensitive. Label "Paris 15e" with query "Par" gives start 0 and a span from
    // 0 to 3. With "par" it gives -1 and no span. An empty query gives 0 and an empty span.
    val matchStart = label.indexOf(query)
    if (matchStart != -1) {
        string.setSpan(StyleSpan(1), matchStart, query.length + matchStart, 33)
    }
    val text = string.toString()

    Column(modifier = clickableModifier) {
        val style = AppTypography.LocalTypography.current.body1
        TextComponent.Text(text, textModifier, style = style)
        val dividerModifier = rowWidth.padding(horizontal = spacing)
        ContactActions.Separator(dividerModifier)
    }
}

@Composable
public fun SearchBar(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    query: String,
) {
    // Remembered, so recomposition keeps one requester attached to the field.
    val focusRequester = remember { FocusRequester() }
    val modifierWithFocus = modifier.focusRequester(focusRequester)
    val onChange = remember(onValueChange) { CallbackAdapter(onValueChange, 14) }

    InputFields.FilledTextField(
        query,
        onChange,
        modifierWithFocus,
        trailingContent = SearchResultsContentLambda(onValueChange, 2),
    )

    // Keyed on Unit, the effect starts once when the bar enters composition and is not restarted
    // by later recompositions or query changes.
    LaunchedEffect(Unit, ReloadSuspendLambda(focusRequester, null, 1))
}
