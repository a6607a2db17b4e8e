/*
 * Builds a saved search's card body by stacking a header, a subtitle, details, a divider and
 * notification controls in a padded column. A spinner is overlaid on the column while syncStatus
 * is SYNCING. The email and phone callbacks are wrapped as NotificationEmailClickedAction or
 * NotificationPhoneClickedAction and sent to the single onAction sink, which the header also
 * receives directly. SavedSearchSyncRowContent places that body inside SavedSearchCard and passes
 * false as the card's first argument while the search is syncing.
 */
package app.savedsearch2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.ColorToken
import com.fenlelia.spark.tools.modifiers.a
import divider.Divider
import intents.IntentColor
import progress.Spinner
import savedsearch.SavedSearchUiModel
import savedsearch.SyncStatus
import com.fenlelia.spark.components.spacer.VerticalSpacer
class SavedSearchSyncContent(
    val savedSearch: SavedSearchUiModel,
    val onAction: (Marker) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The Box draws its children in order, so the spinner, added after the column, appears on
        // top of it and centred.
        Box(contentAlignment = Alignment.Center) {
            Column(Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)) {
                SavedSearchHeader(savedSearch, onAction, Modifier.fillMaxWidth().height(48.dp))
                SavedSearchSubtitle(savedSearch)
                VerticalSpacer(16.dp)
                SavedSearchDetails(savedSearch, Modifier.fillMaxWidth())
                VerticalSpacer(16.dp)
                Divider(Modifier.a(16.dp).fillMaxWidth(), ColorToken.Outline)
                SavedSearchNotifications(
                    savedSearch,
                    { onAction(NotificationEmailClickedAction(it)) },
                    { onAction(NotificationPhoneClickedAction(it)) },
                    Modifier.fillMaxWidth()
                )
            }
            // Shown on top of the content while the saved search is syncing
            if (savedSearch.syncStatus == SyncStatus.SYNCING) {
                Spinner(Modifier.size(64.dp), IntentColor.Main)
            }
        }
    }
}

class SavedSearchSyncRowContent(
    val savedSearch: SavedSearchUiModel,
    val onAction: (Marker) -> Unit
) {
    @Composable
    operator fun invoke() {
        // This flag is true for every sync status except SYNCING.
        SavedSearchCard(savedSearch.syncStatus != SyncStatus.SYNCING) {
            SavedSearchSyncContent(savedSearch, onAction)()
        }
    }
}
