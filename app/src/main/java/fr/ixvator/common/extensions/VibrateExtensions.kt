/*
 * Vibrates once for the given duration, using a default-amplitude VibrationEffect on Oreo and
 * above and the duration-only call below.
 */
package fr.ixvator.common.extensions

import android.annotation.SuppressLint
import android.os.VibrationEffect
import android.os.Vibrator
import fr.ixvator.common.utils.SystemUtils

@SuppressLint("MissingPermission")
fun Vibrator.vibrateDefault(duration: Long) {
    if (SystemUtils.hasOreoAndAbove()) {
        val vibrationEffect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrate(vibrationEffect)
    } else this.vibrate(duration)
}
