/*
 * Wraps a label and description as a composable body that Compose can later call with a Composer
 * and a changed-flags int. The kind value picks one of four renderings: three pass the label and
 * description on to outside composables, and kind 1 draws a themed, padded box holding one icon.
 * What changedBits means depends on the branch: it is flag bits for the pass-through branches and
 * an icon resource key for the icon branch.
 */
package app.adview.carsummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui4.MapComposables
import app.ui.compose15.IconResources
import app.account3.CompanyInformationScreen
import app.numberplate.MapTitleBlockHolder
import ui.components.Icon
import ui.theme.ShapesLocal
import ui.theme.ThemeColorsLocal

internal class ComposeContentLambda(
    private val label: String,
    private val changedBits: Int,
    private val kind: Int,
    private val description: String,
) : (Composer, Int) -> Unit {

    /**
     * Sets kind to 1, so instances built this way always render the icon box.
     */
    constructor(label: String, changedBits: Int, description: String) : this(
        label,
        changedBits,
        1,
        description,
    )

    override fun invoke(p0: Composer, p1: Int) = when (kind) {
        // Sets the lowest bit of changedBits before updateChangedFlags; kind 2 and the else branch
        // do the same.
        0 -> MapComposables.LabelWithDescription(label, description, p0, updateChangedFlags(changedBits or 1))
        1 -> Box(
            modifier =
                Modifier
                    .background(
                        color = ThemeColorsLocal.current.background(),
                        shape = ShapesLocal.current.container,
                    )
                    .padding(
                        horizontal = 28.dp,
                        vertical = 20.dp,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // changedBits selects the painter here, and label becomes the test tag.
            Icon(
                painter = IconResources.painter(changedBits),
                contentDescription = description,
                modifier = Modifier.padding(12.dp).testTag(label),
                tint = ThemeColorsLocal.current.iconTint(),
            )
        }
        2 -> CompanyInformationScreen.InformationItem(label, description, p0, updateChangedFlags(changedBits or 1))
        else -> MapTitleBlockHolder.MapTitleBlock(label, description, p0, updateChangedFlags(changedBits or 1))
    }
}
