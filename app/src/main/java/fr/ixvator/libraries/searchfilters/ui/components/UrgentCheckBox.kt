/*
 * Shows the urgent-filter checkbox: it adds the localized urgent label and passes its state, click
 * callback and modifier to FilterCheckBox.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.searchfilters.R

@Composable
fun UrgentCheckBox(
    isChecked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller owns the checked state and must flip it from onClick.
    FilterCheckBox(
        isChecked = isChecked,
        label = stringResource(id = R.string.searchfilters_search_filter_urgent_checkbox_text),
        onClick = onClick,
        modifier = modifier
    )
}
