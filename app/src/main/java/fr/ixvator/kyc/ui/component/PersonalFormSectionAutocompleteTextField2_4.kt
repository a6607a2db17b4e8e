/*
 * Builds the suggestion dropdown's rows from a state-backed list and handles a pick. It shares the
 * text and dropdown-visibility states with the keyboard action and text-change handler, so a pick
 * overwrites the text those classes also edit.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text

internal class PersonalFormSectionAutocompleteTextField2(
    val stateSuggestions: State<List<String>>,
    val onSelectValue: (String) -> Unit,
    val focusManager: FocusManager,
    val text: MutableState<String>,
    val isDropdownVisible: MutableState<Boolean>,
) {
    @Composable
    fun invoke(
        dropdownMenu: ColumnScope,
    ) {
        // Reading the list's value during composition makes the rows recompose when suggestions
        // change; an empty list renders no rows.
        for (suggestion in stateSuggestions.value) {
            // On click the chosen text is stored and the menu hidden before the caller is notified
            // and focus is cleared; each row shows one line, ellipsized.
            DropdownMenuItem(
                onClick = {
                    text.value = suggestion
                    isDropdownVisible.value = false
                    onSelectValue(suggestion)
                    focusManager.clearFocus()
                },
                text = {
                    Text(
                        text = suggestion,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SparkTheme.typography.body2,
                    )
                },
            )
        }
    }
}
