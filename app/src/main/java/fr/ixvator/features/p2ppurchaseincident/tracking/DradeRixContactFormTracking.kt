/*
 * Tracking hooks for the contestation form: one display event and two action events.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking

interface DradeRixContactFormTracking {
    fun trackDradeRixContestationScreenDisplay()
    fun trackDradeRixContestationSubmitForm()

    fun trackDradeRixContestationSeeDetails()
}
