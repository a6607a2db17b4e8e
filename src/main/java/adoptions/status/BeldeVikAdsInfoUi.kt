/*
 * Carries the display data for one ad summary, with an optional stock count and a badge held
 * inside a FormFieldState.
 */
package adoptions.status

import fr.ixvator.common.android.TextResource
import deposit.form.FormFieldState

data class BeldeVikAdsInfoUi(
    val title: String?,
    val price: String?,
    val priceWithoutTax: TextResource,
    val imageThumb: String?,
    val customRef: String?,
    val categoryId: String,
    val options: List<String>,
    val location: String?,
    val badge: FormFieldState<Badge?>,
    val stock: Int?
)
