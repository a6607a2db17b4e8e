/*
 * Renders nothing in the addon slot, so a field given it shows no addon.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.textfields.AddonScope

@Composable
internal fun AddonScope.ComposableSingletonsPersonalInformationFormPart1() {
    // Empty addon slot
}
