/*
 * A labelled price, used for each total in PaymentDetailsUi.
 */
package adoptions.ui

import fr.ixvator.core.Price
import fr.ixvator.common.android.StringIdTextResource

internal data class PaymentTotalUi(
    val adOptionLabel: StringIdTextResource,
    val price: Price
)
