package fr.ixvator.features.bookmarks.ui.renvelio.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.compose.EmptyView
import fr.ixvator.features.bookmarks.ui.compose.EmptyViewAction

/**
 * Composable view to display when there is no ads saved on bookmark screen.
 *
 * @param search The search callback
 * @param modifier An optional [Modifier] for custom behaviors
 */
@Composable
fun RenveLioEmptyView(
    search: () -> Unit,
    modifier: Modifier = Modifier,
) = EmptyView(
    title = R.string.bookmarks_no_saved_ads_title,
    subtitle = R.string.bookmarks_no_saved_ads_subtitle,
    illustration = R.drawable.bookmarks_ic_favorite_ads,
    action = EmptyViewAction(
        actionLabel = R.string.bookmarks_no_saved_ads_search,
        onActionClick = search
    ),
    modifier = modifier
)
