/*
 * Draws one recent search as a row that reports taps and long presses through onClick and
 * onLongClick. The two lines of a RecentSearchUI are stacked on the left, with a small close
 * button on the right that reports through onDeleteClick. The caller supplies all three actions,
 * and the row keeps no state of its own.
 */
package fr.ixvator.features.recentsearches.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.iconbuttons.IconButtonGhost
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.features.recentsearches.R

@Composable
fun RecentSearch(
    recentSearchUI: RecentSearchUI,
    onClick: () -> (Unit),
    onLongClick: () -> (Unit),
    onDeleteClick: () -> (Unit),
    modifier: Modifier = Modifier,
) {
    // combinedClickable comes before the caller's modifier, so any padding the caller adds lies
    // inside the tap and long-press area.
    Row(
        modifier = Modifier
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick,
            )
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) gives the text column whatever width the close button leaves, so long
            // text is cut off instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // firstLine is an AnnotatedString, so any styled spans it holds are drawn as
                // given; both lines stop at one line and end in an ellipsis.
                Text(
                    text = recentSearchUI.firstLine,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = SparkTheme.typography.body2,
                )
                // Only the second line sits inside EmphasizeDim1, which sets it apart from the
                // first line.
                EmphasizeDim1 {
                    Text(
                        text = recentSearchUI.secondLine,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = SparkTheme.colors.onBackground,
                        style = SparkTheme.typography.caption,
                    )
                }
            }
            // The button handles its own click, so a tap on it calls onDeleteClick rather than the
            // row's onClick.
            IconButtonGhost(
                icon = SparkIcons.Close,
                onClick = onDeleteClick,
                intent = IconButtonIntent.Neutral,
                size = IconButtonSize.Small,
                contentDescription = stringResource(R.string.recentsearches_search_suggestions_delete_suggestion),
            )
        }
    }
}
