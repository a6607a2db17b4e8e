/*
 * Draws a full-width column of menu sections, each as a list row followed by a divider. Taps on a
 * section and taps on any of its sub-sections go through the same onAction callback.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import designsystem.Divider
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import menulist.RenderList
import tokens.Color

@Composable
fun renderMenuSections(
    modifier: Modifier = Modifier,
    sections: ImmutableList<DashboardPartModel.Menu.SectionMain>,
    onAction: (DashboardPartModel.Menu.SectionMain) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // Tells accessibility services that the column is a one-column list with one row
                // per section, so three sections give rowCount 3.
                collectionInfo = CollectionInfo(rowCount = sections.size, columnCount = 1)
            }
    ) {
        // A section without labelRes gets an empty label and skips the string resource lookup.
        sections.forEach { section: DashboardPartModel.Menu.SectionMain ->
            RenderList(
                iconRes = section.iconRes,
                label = section.labelRes?.let { stringResource(it) } ?: "",
                contentDescriptionRes = null,
                totalCounter = section.totalCounter,
                latestCounter = section.latestCounter,
                isNew = section.isNew,
                hasRedirection = section.hasRedirection,
                helpText = null,
                subSections = section.subSections.toImmutableList(),
                onClick = { onAction(section) },
                onAction = { subSection -> onAction(subSection) }
            )
            // Every section, the last one included, is followed by a divider inset 16 dp on both
            // sides.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.Outline
            )
        }
    }
}
