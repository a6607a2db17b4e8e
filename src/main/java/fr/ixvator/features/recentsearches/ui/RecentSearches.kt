/*
 * Shows a list of recent searches and lets the user open one or delete one after confirming. The
 * stateful overload loads the list from the view model whenever the filter changes. It then
 * formats each search into two text lines and passes them to a stateless overload that reports
 * taps by position. Those positions are turned back into the matching search in the same list,
 * either to open it or to ask for confirmation before deleting it.
 */
package fr.ixvator.features.recentsearches.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.recentsearches.formatter.RecentSearchFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Displays recent searches, each search must be clickable to launch the action associated, and be long clickable to be deleted
 *
 * Nothing is displayed when there are no recent searches
 *
 * @param viewModel injected by hilt by default
 * @param filter filter recent search by specified scope
 * @param formatter formatter used to display each recent search
 * @param onClick action called when click on a recent search, it gives the SearchRequestModel linked to the recent searches
 */
@Composable
fun RecentSearches(
    filter: RecentSearchesNavigator.Filter?,
    formatter: RecentSearchFormatter,
    onClick: (SearchRequestModel) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RecentSearchesViewModel = hiltViewModel(),
) {
    // Keyed on filter, so loading restarts whenever the filter changes, and the earlier effect is
    // cancelled.
    LaunchedEffect(filter) { viewModel.loadRecentSearches(filter) }
    // Collection pauses while the lifecycle is below STARTED.
    val recentSearches by viewModel.recentSearches.collectAsStateWithLifecycle()
    // Holds the search waiting for delete confirmation; null means no dialog is shown.
    var deleteRecentSearchDialog: SearchRequestModel? by remember { mutableStateOf(null) }

    // An empty list skips the header, the rows and the dialog alike.
    if (recentSearches.isEmpty()) return

    // The UI list maps one to one and in order from recentSearches, so an index from a row selects
    // the same search. A long click and the delete button both only open the confirmation.
    RecentSearches(
        recentSearchesUI = recentSearches.toRecentSearchesUI(formatter = formatter).toImmutableList(),
        onClick = { index -> onClick(recentSearches[index]) },
        onLongClick = { index -> deleteRecentSearchDialog = recentSearches[index] },
        onDeleteClick = { index -> deleteRecentSearchDialog = recentSearches[index] },
        modifier = modifier,
    )

    // Confirming deletes the search and then clears the state to close the dialog; dismissing only
    // clears it.
    deleteRecentSearchDialog?.let { searchRequestModel ->
        RecentSearchDeletionDialog(
            onDeleteClick = {
                viewModel.deleteRecentSearch(searchRequestModel)
                deleteRecentSearchDialog = null
            },
            onDismissRequest = {
                deleteRecentSearchDialog = null
            },
        )
    }
}

/**
 * A stateless overload: it gets only display data and reports each row by its position in the
 * list.
 */
@Composable
fun RecentSearches(
    recentSearchesUI: ImmutableList<RecentSearchUI>,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    onDeleteClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The header is placed above the rows.
        RecentSearchesHeader(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        recentSearchesUI.forEachIndexed { index, searchRequestModel ->
            RecentSearch(
                recentSearchUI = searchRequestModel,
                onClick = { onClick(index) },
                onLongClick = { onLongClick(index) },
                onDeleteClick = { onDeleteClick(index) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

/**
 * Must run inside composition, because it reads LocalContext.current for the second line.
 */
@Composable
fun RecentSearchesViewModel.RecentSearches.toRecentSearchesUI(
    formatter: RecentSearchFormatter,
): List<RecentSearchUI> {
    // Keeps the order and the count, which the index callbacks rely on.
    return map { searchRequestModel ->
        RecentSearchUI(
            firstLine = formatter.getFirstLine(searchRequestModel = searchRequestModel),
            secondLine = formatter.getSecondLine(
                context = LocalContext.current,
                searchRequestModel = searchRequestModel,
                getFeatureById = getFeatureById,
                getMultiFormFeatureById = getMultiFormFeatureById,
            ),
        )
    }
}
