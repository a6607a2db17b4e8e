/*
 * Returns the first LandingTheme entry whose value equals the string, or logs a warning and falls
 * back to DEFAULT.
 */
package app.landing4

import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

object ThemeResolver {

    fun findThemeByValue(value: String): LandingTheme {
        return LandingTheme.entries.firstOrNull { it.value == value } ?: run {
            logcat(LogPriority.WARN) { IllegalArgumentException("Unhandled color").asLog() }
            return@run LandingTheme.DEFAULT
        }
    }

}
