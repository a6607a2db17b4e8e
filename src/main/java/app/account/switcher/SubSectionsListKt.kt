/*
 * Renders an indented list of sub-sections beneath a parent section, each a clickable row that
 * hands its own model back through onClickItem. Rows are separated by dividers, and the column
 * reports its row count to accessibility services.
 */
package app.account.switcher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun showSubSections(
    subSections: ImmutableList<DashboardPartModel.Menu.SectionSub>,
    modifier: Modifier,
    onClickItem: (subSection: DashboardPartModel.Menu.SectionSub) -> Unit
) {
    // With an empty list nothing is emitted, not even the indent spacer.
    if (subSections.isEmpty()) return

    Row {
        // Indents the sub sections under their parent section.
        Spacer(modifier = Modifier.width(72.dp))
        // rowCount follows the list size: three sub-sections give a collection of 3 rows by 1
        // column.
        Column(
            modifier = Modifier
                .semantics { collectionInfo = CollectionInfo(rowCount = subSections.size, columnCount = 1) }
                .padding(end = 16.dp)
        ) {
            // A sub-section without a label resource gets an empty title but is still shown and
            // clickable.
            subSections.forEach { section ->
                val title = section.labelRes?.let { stringResource(id = it) } ?: ""
                RenriRaSubSection(
                    itemTitle = title,
                    isNew = section.isNew,
                    onClick = { onClickItem(section) }
                )
                // Dividers go only between rows: with 3 items, indices 0 and 1 get one and the
                // last, index 2, does not.
                if (subSections.indexOf(section) != subSections.size - 1) DividerHelper(color = DividerOutline)
            }
        }
    }
}
