/*
 * Reads the touch exploration state from the system accessibility service and serves it through
 * AccessibilityManagerInterface.
 */
package fr.ixvator.common.android.accessibility

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import javax.inject.Inject

class AccessibilityManagerImpl @Inject constructor(
    application: Application,
) : AccessibilityManagerInterface {

    private val accessibilityManager =
        application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    /**
     * The state is read once, when the object is built, so later changes to the setting are not
     * seen by isTouchExplorationEnabled.
     */
    private val touchExplorationEnabled: Boolean = accessibilityManager.isTouchExplorationEnabled

    override fun isTouchExplorationEnabled(): Boolean = touchExplorationEnabled
}
