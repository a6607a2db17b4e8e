package fr.ixvator.design.utils

import android.os.Build

/**
 * Allows to know from a common abstraction class if the device's Android
 * version is at least the one running Android Lollipop (API level 21).
 *
 * @return true if the android version of the device
 * is at least Android Lollipop (API level 21).
 */
fun isAtLeastLollipop(): Boolean {
    // SDK_INT is the runtime level of the device, not the compile or target SDK.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
