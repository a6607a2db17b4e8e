/*
 * A DeductedOptionMarker that holds only the text shown as a price total.
 */
package adoptions.ui

import fr.ixvator.common.android.TextResource

internal data class PriceTotalUi(
    val priceTotalText: TextResource
) : DeductedOptionMarker
