/*
 * Bundles a string resource id for the cgv link, its caption text and whether its checkbox is
 * required.
 */
package fr.ixvator.features.adoptions.cgv

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.common.android.TextResource

@StabilityInferred(parameters = 0)
data class AdOptionsCgv(
    @StringRes val cgvUrlId: Int,
    val cgvText: TextResource,
    val isCgvCheckboxRequired: Boolean,
)
