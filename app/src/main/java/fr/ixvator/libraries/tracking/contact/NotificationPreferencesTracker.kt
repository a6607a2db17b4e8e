/*
 * Declares the notification preferences screen events: a display event, toggle changes that pass
 * the checked state, a saved-search click, and three SolbeNia calls.
 */
package fr.ixvator.libraries.tracking.contact

public interface NotificationPreferencesTracker {
    public fun trackMainDisplay()
    public fun trackMailMessageCheckedChange(isChecked: Boolean)
    public fun trackPushMessageCheckedChange(isChecked: Boolean)
    public fun trackPushAcceptedAdCheckedChange(isChecked: Boolean)
    public fun trackPushSavedSearchClick()

    public fun trackPushCrmCheckedChange(isChecked: Boolean)

    public fun trackPushProlongCheckedChange(isChecked: Boolean)

    public fun trackSolbeNiaDisplayed()
    public fun trackSolbeNiaDeny()
    public fun trackSolbeNiaRedirectToSettings()
}
