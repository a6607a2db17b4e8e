/*
 * Provides two pieces of the Discovery screen: a search bar that acts only as a button, and a
 * snackbar host whose action button calls a given callback. SearchBar shows an empty, disabled
 * SearchField, so nothing can be typed, and sends taps anywhere on the bar to onSearchViewClicked.
 * Its trailing icons come from searchBarActions for the home page source.
 */
package app.discovery.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.layout2.PageSource
import app.prerequisite.PrerequisiteModel
import app.search.SearchField
import app.search.SearchFieldDefaults
import app.search.SearchFieldIcon
import app.search.SearchFieldPlaceholder
import app.search.searchBarActions
import app.ui.theme.LocalThemeColors
import app.ui.theme.background

/**
 * Search bar of the Discovery Screen: the whole bar is a button opening the search.
 */
@Composable
fun SearchBar(
    onSearchViewClicked: () -> Unit,
    prerequisite: PrerequisiteModel,
    modifier: Modifier
) {
    // The query and its callbacks do nothing, and with enabled set to false the field takes no
    // input. The clickable with Role.Button, together with mergeDescendants, makes the whole bar a
    // single accessible button with a labelled click action.
    SearchField(
        query = "",
        onQueryChange = {},
        onSearch = {},
        placeholder = { SearchFieldPlaceholder() },
        leadingIcon = { SearchFieldIcon() },
        trailingIcon = searchBarActions(prerequisite, source = PageSource.HOME_PAGE),
        modifier = modifier
            .background(LocalThemeColors.current.backgroundColor)
            .clickable(
                onClickLabel = stringResource(id = R.string.search_text_do_search),
                role = Role.Button,
                onClick = { onSearchViewClicked() }
            )
            .semantics(mergeDescendants = true) {},
        windowInsets = SearchFieldDefaults.windowInsets(vertical = 0.dp),
        enabled = false
    )
}

/**
 * Snackbar host of the Discovery Screen; the snackbar action calls [snackbarOnActionClick].
 */
@Composable
fun DiscoverySnackbarHost(
    snackbarHostState: SnackbarHostState,
    snackbarOnActionClick: () -> Unit
) {
    // Each snackbar shown through snackbarHostState is drawn with its message and a text action
    // button.
    SnackbarHost(snackbarHostState) { snackbarData ->
        Snackbar(
            action = {
                TextButton(onClick = snackbarOnActionClick) {
                    // A null action label is shown as empty text, but the action button is still
                    // drawn.
                    Text(snackbarData.visuals.actionLabel.orEmpty())
                }
            }
        ) {
            Text(snackbarData.visuals.message)
        }
    }
}
