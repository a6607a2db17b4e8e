/*
 * One payment detail line: an icon, a label and a price.
 */
package adoptions.ui

import androidx.annotation.DrawableRes
import fr.ixvator.core.Price
import fr.ixvator.common.android.StringIdTextResource

internal data class PaymentDetailLineUi(
    @DrawableRes val adOptionIcon: Int,
    val adOptionLabel: StringIdTextResource,
    val price: Price
)
