/*
 * Keeps a theme and user type together as one Pair; invoking the instance renders the danger
 * button preview with both.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.buttons.DangerButtonPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

internal class LbcShowkaseRootModuleCodegenComponentList1_2_1(
    private val previewParam: Pair<ThemeVariant, UserType>,
) {
    /**
     * The operator form lets a holder render this preview by calling the instance directly.
     */
    @Composable
    operator fun invoke() {
        DangerButtonPreview(previewParam)
    }
}
