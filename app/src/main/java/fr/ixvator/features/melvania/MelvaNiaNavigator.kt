/*
 * Contract for building an Intent to this feature's screen, given the Origin that opened it.
 */
package fr.ixvator.features.melvania

import android.content.Context
import android.content.Intent

interface MelvaNiaNavigator {
    fun newIntent(context: Context, origin: Origin): Intent

    enum class Origin {
        UNIVERSAL_LINK,
        ACCOUNT,
        HOST_CALENDAR
    }
}
