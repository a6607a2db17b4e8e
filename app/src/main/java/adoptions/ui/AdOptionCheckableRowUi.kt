/*
 * Holds the state of one checkable ad option row: its identifier, whether it is selected, its
 * label, its activation actions and its display mode.
 */
package adoptions.ui

import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.common.android.TextResource

internal data class AdOptionCheckableRowUi(
    val adOptionsId: AdOptionsId,
    val isSelected: Boolean,
    val label: TextResource,
    val activationMethodList: ImmutableList<ActivationAction>,
    val displayStrategy: DisplayMode
)
