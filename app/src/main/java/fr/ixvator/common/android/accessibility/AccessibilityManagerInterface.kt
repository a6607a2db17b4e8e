/*
 * Abstracts the touch exploration check so callers can be given any implementation.
 */
package fr.ixvator.common.android.accessibility

interface AccessibilityManagerInterface {
    fun isTouchExplorationEnabled(): Boolean
}
