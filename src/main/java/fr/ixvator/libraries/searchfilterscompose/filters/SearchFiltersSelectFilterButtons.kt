/*
 * Builds a row holding an optional outlined clear button followed by a filled validate button.
 * Both buttons hand their clicks to handler objects built around the activity. Whether the clear
 * button appears depends on the view model's clear-button visibility LiveData. That LiveData is
 * observed as Compose state, so the row recomposes when the LiveData changes.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.libraries.searchfilterscompose.R

@Composable
internal fun SearchFiltersSelectFilterButtons(activity: SearchFiltersSelectFilterActivity) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // observeAsState yields null until the LiveData has a value, so the clear button stays
        // hidden until then; of the states, only ClearButtonVisibleState shows it.
        activity.viewModel.clearButtonVisibilityState.observeAsState().value?.let { state ->
            if (state is SearchFiltersSelectFilterViewModel.SelectFiltersClearButtonVisibilityState.ClearButtonVisibleState) {
                ButtonOutlined(
                    onClick = ClearFieldsClickHandler(activity),
                    text = stringResource(id = R.string.searchfilters_search_filters_clear_fields),
                    intent = ButtonIntent.Support
                )
            }
        }
        // The spacer is placed even when the clear button is hidden, so the validate button then
        // starts 16 dp in from the row's padding.
        HorizontalSpacer(16.dp)
        // Inside the row, fillMaxWidth gives this button whatever width remains after the clear
        // button and spacer.
        ButtonFilled(
            onClick = ValidateClickHandler(activity),
            text = stringResource(id = R.string.searchfilters_search_filters_validate_fields),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
