/*
 * Gathers the string resource ids used as awareness row texts, so that UI state and tests refer to
 * them by name rather than through the shared library's R class.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Stable
import fr.ixvator.libraries.adviewshared.R

@VisibleForTesting
@Stable
object BdcProAwarenessString {
    @StringRes
    val Returns = R.string.adview_bdc_awareness_returns

    @StringRes
    val Secured = R.string.adview_bdc_awareness_secured

    @StringRes
    val ClickAndCollectOnly = R.string.adview_bdc_awareness_clickandcollect_only

    @StringRes
    val ShippingFree = R.string.adview_bdc_awareness_shipping_free

    /**
     * ShippingArgs and ClickAndCollectArgs are the texts used by the two variants that carry a
     * formatted price.
     */
    @StringRes
    val ShippingArgs = R.string.adview_bdc_awareness_shipping_args

    @StringRes
    val ClickAndCollectArgs = R.string.adview_bdc_awareness_clickandcollect_args

    @StringRes
    val ClickAndCollectFree = R.string.adview_bdc_awareness_clickandcollect_free
}
