/*
 * Kind 0 maps an online ad to false when its status is closed and to flag otherwise; any other
 * kind passes flag to the search model's setLocationEnabled and returns Unit.
 */
package app.ads.callbacks

import ad.dialogs.DashboardOnlineAdUi
import fr.ixvator.core.search.SearchRequestModel

class AdFlagSetter(
    val flag: Boolean,
    val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val ad = input as DashboardOnlineAdUi
                return if (ad.status.isClosed()) false else flag
            }
            else -> {
                val model = input as SearchRequestModel
                model.setLocationEnabled(flag)
                return Unit
            }
        }
    }
}
