/*
 * Renders one main dashboard entry by filling the slots of DashboardPartMainItemTemplate with an
 * icon, a label, a total counter, an optional "new" tag, a latest-count view and either a
 * sub-section list or a spacer. Click handling and accessibility semantics are attached to the
 * whole template through the modifier it receives.
 */
package fr.ixvator.features.account.portal.part.views.molecules

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.Spacer
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.features.account.portal.part.views.atoms.DashboardPartCounterTextView
import fr.ixvator.features.account.portal.part.views.atoms.DashboardPartCounterView
import fr.ixvator.features.account.portal.part.views.atoms.DashboardPartTagNew
import fr.ixvator.features.account.portal.part.views.atoms.section.main.DashboardPartSectionMainIcon
import fr.ixvator.features.account.portal.part.views.atoms.section.main.DashboardPartSectionMainLabel
import fr.ixvator.features.account.portal.part.views.molecules.templates.DashboardPartMainItemTemplate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * When only iconRes and label are passed, the entry is clickable with a no-op handler, both
 * counters show 0, no tag appears and the sub-list slot falls back to the spacer.
 */
@Composable
internal fun DashboardPartSectionMain(
    @DrawableRes iconRes: Int,
    label: String,
    modifier: Modifier = Modifier,
    totalCounter: Int = 0,
    latestCounter: Int = 0,
    isNew: Boolean = false,
    isClickable: Boolean = true,
    contentDescription: String = "",
    subSections: ImmutableList<DashboardPartModel.Menu.SectionSub> = persistentListOf(),
    onClick: () -> Unit = {},
    onSubSectionClick: (String) -> Unit = { _ -> }
) {
    DashboardPartMainItemTemplate(
        modifier = modifier
            .then(
                if (isClickable) {
                    // This comes after the caller's modifier, so anything the caller set applies
                    // outside the clickable area; when isClickable is false, no click handler or
                    // indication is added.
                    Modifier.clickable(onClick = onClick)
                } else Modifier
            )
            .semantics(mergeDescendants = true) {
                // mergeDescendants folds the icon, label, counters and tag into one accessibility
                // node, and this description is set on that merged node.
                this.contentDescription = contentDescription
            },
        icon = { DashboardPartSectionMainIcon(iconRes = iconRes) },
        label = { DashboardPartSectionMainLabel(label = label) },
        counter = { DashboardPartCounterTextView(counter = totalCounter) },
        tag = { if (isNew) DashboardPartTagNew() },
        counterView = { DashboardPartCounterView(counter = latestCounter) },
        subList = {
            if (subSections.isEmpty()) {
                // A fixed 12dp gap keeps space at the bottom of an entry that has no sub-sections.
                Spacer(modifier = Modifier.height(12.dp))
            } else {
                // Sub-section taps go to onSubSectionClick with a String argument, separate from
                // the entry's own onClick.
                DashboardPartSectionMainSubList(
                    subSections = subSections,
                    onSubSectionClick = onSubSectionClick
                )
            }
        }
    )
}
