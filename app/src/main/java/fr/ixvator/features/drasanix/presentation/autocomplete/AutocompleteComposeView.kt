/*
 * Shows an address search field with a dropdown of suggestions, built on the Material3 exposed
 * dropdown box and design-system components. The field is controlled from outside: each keystroke
 * goes to the listener's onSearch, and the caller sends back both the displayed input and the
 * suggestion list. The menu opens when a non-empty suggestion list arrives and closes when the
 * list is empty or an item is picked. Picking an item reports it through onItemSelected and clears
 * focus, while the trailing button sends SelectedAddressCleared through onUIEvent.
 */
package fr.ixvator.features.drasanix.presentation.autocomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.drasanix.R
import fr.ixvator.features.drasanix.presentation.UIEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * The opt-in is required because ExposedDropdownMenuBox, menuAnchor and exposedDropdownSize are
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressAutoCompleteView(
    onUIEvent: (UIEvent) -> Unit,
    autocompleteViewListener: AutocompleteViewListener,
    input: String,
    suggestedAddresses: ImmutableList<String>,
    hasError: Boolean,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current

    // The starting value comes from the first list received, and remember keeps it across
    // recompositions. After that, changes to the list reach this flag only through the
    // LaunchedEffect at the end.
    var isExpanded by remember { mutableStateOf(suggestedAddresses.isNotEmpty()) }

    // onExpandedChange does nothing, so tapping the field never toggles the menu. Only the arrival
    // of suggestions, a selection or a dismiss request changes isExpanded.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = {
        },
        modifier = modifier,
    ) {
        // The field always shows input, not the text the user typed, so the caller must pass the
        // search text back in as input or typing will not appear.
        TextField(
            value = input,
            onValueChange = {
                autocompleteViewListener.onSearch(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            label = stringResource(id = R.string.p2modifyadress_modify_address_label_search),
            placeholder = stringResource(id = R.string.p2modifyadress_modify_address_label_placeholder),
            leadingContent = {
                MarkerIcon(
                    modifier = Modifier.size(16.dp)
                )
            },
            trailingContent = {
                AutocompleteTrailingIcon(
                    onUIEvent = onUIEvent
                )
            },
            state = if (hasError) {
                TextFieldState.Error
            } else {
                null
            },
            stateMessage = stringResource(id = R.string.p2modifyadress_modify_address_label_error),
        )

        // focusable = false keeps keyboard focus in the text field, so the user can keep typing
        // while the menu is open. dismissOnClickOutside = false stops taps on the field from
        // closing it.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier
                .exposedDropdownSize()
                .background(SparkTheme.colors.surface),
            properties = PopupProperties(focusable = false, dismissOnClickOutside = false)
        ) {
            // Each suggestion becomes one item limited to one line and cut with an ellipsis. A
            // click reports the chosen text, clears focus and collapses the menu.
            suggestedAddresses.forEach { suggestion ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = suggestion,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    onClick = {
                        autocompleteViewListener.onItemSelected(suggestion)
                        focusManager.clearFocus()
                        isExpanded = false
                    }
                )
            }
        }
    }

    // The effect restarts only when the key changes by equality. For example, a three-item list
    // opens the menu and an empty list closes it. If an equal list arrives after a selection has
    // closed the menu, the effect does not run again and the menu stays closed.
    LaunchedEffect(key1 = suggestedAddresses) {
        isExpanded = suggestedAddresses.isNotEmpty()
    }
}

/**
 * Draws the leading search icon at 16 dp with the small icon size, on top of whatever modifier the
 * caller passes.
 */
@Composable
fun MarkerIcon(
    modifier: Modifier = Modifier
) {
    Icon(
        sparkIcon = SparkIcons.Search,
        contentDescription = stringResource(id = R.string.p2modifyadress_modify_address_content_description_location),
        modifier = modifier.size(16.dp),
        size = IconSize.Small
    )
}

/**
 * The clear button only sends the event. Resetting input and suggestions is left to whoever
 * handles onUIEvent.
 */
@Composable
fun AutocompleteTrailingIcon(
    onUIEvent: (UIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = {
            onUIEvent(UIEvent.SelectedAddressCleared)
        },
        modifier = modifier,
        content = {
            Icon(
                sparkIcon = SparkIcons.Cancel,
                contentDescription = "",
            )
        }
    )
}
