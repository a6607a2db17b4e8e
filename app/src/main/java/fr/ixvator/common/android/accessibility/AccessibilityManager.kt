/*
 * Wraps the platform accessibility manager, which it takes from the injected Application's system
 * services. It exposes whether touch exploration was enabled when this object was created.
 */
package fr.ixvator.common.android.accessibility

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 *  Provide the accessibility manager
 */
class AccessibilityManager @Inject constructor(
    application: Application
) {
    private val accessibilityManager: android.view.accessibility.AccessibilityManager =
        application.getSystemService(Context.ACCESSIBILITY_SERVICE)
            as android.view.accessibility.AccessibilityManager

    // Read once at construction time
    val isTouchExplorationEnabled: Boolean = accessibilityManager.isTouchExplorationEnabled
}
