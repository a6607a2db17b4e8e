/*
 * Builds the Compose pieces of an address search: a list of suggested addresses, a search icon
 * button, a text field that can show an error, and a search bar hosting a dropdown box. Suggestion
 * clicks, search clicks and the keyboard Done action go back to the caller through lambdas, so
 * state changes happen outside these functions. Two lambdas made with composableLambdaInstance
 * supply fixed slot content, and bannerLambda becomes the text field's leading content.
 */
package app.focus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.screens2.ScreenContentLambda
import app.content.AutocompleteDetailsUiState
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.maps.model.LatLngBounds
import dropdown.DropdownBox
import app.fenlelio.IconProvider
import menu.DropdownItem
import app.form.fields.ErrorLevel
import textfield.FilledTextField
import ui.theme.ThemeColorsLocal

@Composable
fun showSuggestions(autocompleteState: AutocompleteDetailsUiState, onSuggestionClick: (String) -> Unit) {
    // Emits one DropdownItem per entry of suggestedAddresses, in list order, and a click passes
    // that entry's own string to onSuggestionClick; an empty list emits nothing.
    autocompleteState.suggestedAddresses.forEach { suggestedAddress ->
        DropdownItem({ Text(text = suggestedAddress) }, { onSuggestionClick(suggestedAddress) })
    }
}

val itemLambda = composableLambdaInstance(1208372352, false, ScreenContentLambda(6))

@Composable
fun showSearchButton(onClick: () -> Unit) {
    // Padding is applied before clickable, so the 16 dp margin lies outside the touch area.
    val modifier = Modifier
        .padding(16.dp)
        .clickable(onClick = onClick)
    val icon = IconProvider.searchIcon()
    // The tint is read from ThemeColorsLocal during composition.
    val tint = ThemeColorsLocal.current.iconColor
    B1_2.b(icon, stringResource(R.string.search_bar_view), modifier, tint)
}

val bannerLambda = composableLambdaInstance(-1198615127, false, ScreenContentLambda(7))

@Composable
fun showErrorBanner(
    tooltipText: String,
    onTooltipTextChanged: (String) -> Unit,
    isDismissed: Boolean,
    onDismissTooltip: () -> Unit,
    tooltipObject: Modifier,
    focusManager: @Composable () -> Unit
) {
    val label = stringResource(2132090256)
    val hint = stringResource(2132090258)
    val errorMessage = stringResource(2132090255)
    // errorLevel is Error only while isDismissed is true and null otherwise; pressing Done on the
    // keyboard calls onDismissTooltip.
    FilledTextField(
        value = tooltipText,
        onValueChange = onTooltipTextChanged,
        modifier = tooltipObject,
        label = label,
        hint = hint,
        leadingContent = bannerLambda,
        trailingContent = focusManager,
        errorLevel = if (isDismissed) ErrorLevel.Error else null,
        errorMessage = errorMessage,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDismissTooltip() })
    )
}

@Composable
fun showSearchBar(
    autocompleteState: AutocompleteDetailsUiState,
    onSearchLocation: (LatLngBounds) -> Unit,
    onAddressSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // remember has no key, so text keeps the first address value even if autocompleteState.address
    // later changes.
    var text by remember { mutableStateOf(autocompleteState.address) }
    val focusBounds = remember { mutableStateOf(false) }
    val hasFocus = remember { mutableStateOf(false) }
    // The event is built from hasFocus only once, at first composition, and later changes to
    // hasFocus do not rebuild it.
    val bottomSheetManager = remember { mutableStateOf(FocusChangedEvent(hasFocus.value)) }

    // Reading focusBounds.value here subscribes this composable to the flag, so setting the flag
    // recomposes the bar.
    DropdownBox(
        focusBounds.value,
        {},
        modifier.fillMaxWidth()
    ) { }
}
