/*
 * Fills the addon slot with DropDownTrailingIcon and nothing else around it.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.textfields.AddonScope

@Composable
internal fun AddonScope.ComposableSingletonsPersonalInformationFormPart3() {
    DropDownTrailingIcon()
}
