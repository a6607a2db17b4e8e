/*
 * Renders the notification switches and the title field of a saved-search filter screen from a
 * SavedSearchFiltersViewModel. Header reads three LiveData streams from the view model as Compose
 * state, and it sends each user change back through the matching view model callback, so the view
 * model owns every value shown. SavedSearchTitle shows the title, marks the field as an error in
 * the ShowError state, and requests focus once for each new error state, keeping the last handled
 * state across recreation.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.SwitchLabelled
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.R as SearchFiltersR

@Composable
internal fun ColumnScope.Header(
    viewModel: SavedSearchFiltersViewModel
) {
    Text(
        text = stringResource(id = R.string.bookmarks_search_saved_search_notification_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
    // observeAsState begins with the given unchecked state, so each switch shows off until its
    // LiveData emits a value.
    SwitchLabelled(
        checked = viewModel.pushNotificationSwitchState
            .observeAsState(SavedSearchFiltersViewModel.PushNotificationSwitchState(false))
            .value
            .isChecked,
        onCheckedChange = { checked -> viewModel.onPushNotificationChecked(checked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = stringResource(id = R.string.bookmarks_search_saved_search_push_notification_label))
    }
    SwitchLabelled(
        checked = viewModel.emailNotificationSwitchState
            .observeAsState(SavedSearchFiltersViewModel.EmailNotificationSwitchState(false))
            .value
            .isChecked,
        onCheckedChange = { checked -> viewModel.onEmailNotificationChecked(checked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = stringResource(id = R.string.bookmarks_search_saved_search_email_notification_label))
    }
    // While the title LiveData holds no value, the whole title field is left out of the
    // composition.
    viewModel.savedSearchTitleState
        .observeAsState()
        .value
        ?.let { savedSearchTitleState ->
            SavedSearchTitle(
                state = savedSearchTitleState,
                onValueChange = viewModel::onSavedSearchTitleChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
}

@Composable
internal fun SavedSearchTitle(
    state: SavedSearchFiltersViewModel.SavedSearchTitleState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusRequester = remember { FocusRequester() }
    // Keeps the last state that the effect below handled, and rememberSaveable restores it after
    // recreation, so a restored ShowError equals the cached value and does not count as new.
    val stateCache = rememberSaveable { mutableStateOf<SavedSearchFiltersViewModel.SavedSearchTitleState?>(null) }

    // Every state other than ShowTitle, ShowError included, shows an empty text here.
    TextField(
        value = (state as? SavedSearchFiltersViewModel.SavedSearchTitleState.ShowTitle)?.title
            ?: "",
        onValueChange = onValueChange,
        label = stringResource(id = SearchFiltersR.string.searchfilters_advanced_search_name_hint),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text
        ),
        modifier = modifier.focusRequester(focusRequester),
        state = if (state is SavedSearchFiltersViewModel.SavedSearchTitleState.ShowError) {
            TextFieldState.Error
        } else {
            // With a null state the field keeps its default look, and stateMessage is passed every
            // time, so only the Error state decides how the message is used.
            null
        },
        stateMessage = stringResource(id = R.string.bookmarks_search_saved_search_fill_title)
    )

    // The effect restarts whenever a state arrives that is not equal to the previous key. The
    // cache is written after the check, so the comparison sees the previously handled state.
    LaunchedEffect(state) {
        // Check if state is not the same to avoid to request focus after window orientation change
        if (state is SavedSearchFiltersViewModel.SavedSearchTitleState.ShowError && state != stateCache.value) {
            focusRequester.requestFocus()
        }
        stateCache.value = state
    }
}
