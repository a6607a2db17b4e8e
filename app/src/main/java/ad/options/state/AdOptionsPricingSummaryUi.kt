/*
 * Summary bar content: a primary price, an optional secondary price, and whether submitting is
 * allowed.
 */
package ad.options.state

import fr.ixvator.common.android.TextResource

internal data class AdOptionsPricingSummaryUi(
    val primaryPrice: TextResource,
    val secondaryPrice: TextResource?,
    val isSubmitEnabled: Boolean,
)
