/*
 * Composable that renders one saved search as a padded column: category and overflow row, title,
 * result count, a full-width divider and the notification row. The column sits in a centred Box so
 * that a spinner can be layered over it while the saved search's apiStatus is SYNCING. The
 * listener's phone and email notification handlers are passed to the notification row as bound
 * method references, and the listener and window size also go to the category row.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesScreenListener

internal class SavedSearchContent(
    private val savedSearch: SavedSearchUiModel,
    private val windowSize: WindowSizeClass,
    private val listener: SavedSearchesScreenListener
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Box children are drawn in order, so the spinner declared after the Column appears above
        // it, centred.
        Box(contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 48dp height keeps this row the same height whatever its content.
                CategoryOverflowRow(
                    savedSearch,
                    windowSize,
                    listener,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )
                SavedSearchTitle(savedSearch)
                VerticalSpacer(16.dp)
                ResultCountRow(savedSearch, Modifier.fillMaxWidth())
                VerticalSpacer(16.dp)
                // The 16dp here matches the Column's start and end padding, letting the divider
                // reach the card edges, so both values must change together.
                Divider(
                    color = SparkTheme.colors.outline,
                    modifier = Modifier
                        .ignoreParentHorizontalPadding(16.dp)
                        .fillMaxWidth()
                )
                // Bound references keep calls tied to this listener instance for as long as the
                // row holds them.
                NotificationRow(
                    savedSearch,
                    listener::onNotificationPhoneClicked,
                    listener::onNotificationEmailClicked,
                    Modifier.fillMaxWidth()
                )
            }
            // Overlay a spinner while the saved search is being synced
            if (savedSearch.apiStatus == SavedSearchUiModel.ApiState.SYNCING) {
                // For any apiStatus other than SYNCING, nothing is drawn over the column.
                Spinner(
                    modifier = Modifier.size(64.dp),
                    intent = SpinnerIntent.Main
                )
            }
        }
    }
}
