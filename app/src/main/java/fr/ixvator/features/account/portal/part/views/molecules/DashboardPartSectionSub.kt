/*
 * Renders one clickable sub-row of a dashboard section by filling the three slots of
 * DashboardPartSectionSubTemplate: a text label, an optional "new" tag and a trailing icon.
 */
package fr.ixvator.features.account.portal.part.views.molecules

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.account.portal.part.views.atoms.DashboardPartTagNew
import fr.ixvator.features.account.portal.part.views.atoms.section.sub.DashboardPartSectionSubLabel
import fr.ixvator.features.account.portal.part.views.atoms.section.sub.DashboardPartSectionSubTrailingIcon
import fr.ixvator.features.account.portal.part.views.molecules.templates.DashboardPartSectionSubTemplate

/**
 * The trailing icon defaults to the Spark right-arrow drawable, and any drawable resource id can
 * replace it.
 */
@Composable
fun DashboardPartSectionSub(
    label: String,
    modifier: Modifier = Modifier,
    isNew: Boolean = false,
    @DrawableRes
    trailingIcon: Int = SparkIcons.ArrowVerticalRight.drawableId,
    onClick: () -> Unit = {},
) {
    // Clickable is chained after the caller's modifier, so the row takes clicks even with the
    // default no-op onClick.
    DashboardPartSectionSubTemplate(
        modifier = modifier.clickable(onClick = { onClick() }),
        content = {
            DashboardPartSectionSubLabel(label = label)
        },
        badge = {
            if (isNew) {
                // When isNew is false, the badge lambda still runs but draws nothing.
                DashboardPartTagNew()
            }
        },
        trailingElement = {
            DashboardPartSectionSubTrailingIcon(
                iconRes = trailingIcon
            )
        }
    )
}
