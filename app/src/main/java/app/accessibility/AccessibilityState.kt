/*
 * Fetches the accessibility and UI mode services once at construction and reports high contrast
 * from the system contrast level.
 */
package app.accessibility

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityState(application: Application) {
    val accessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val uiModeManager = application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

    /**
     * The test is strictly above 0.34, so a level of 0.5 gives true and 0.34 gives false.
     */
    fun isInHighContrastMode() = uiModeManager.contrast > 0.34f
}
