/*
 * Holds a successful load's ads and total; toString prints it as Success.
 */
package ads6

import ads.user.UserAd

internal data class WellaDorSuccess(val ads: List<UserAd>, val total: Int) : WellaDorState {
    override fun toString(): String = "Success(ads=$ads, total=$total)"
}
