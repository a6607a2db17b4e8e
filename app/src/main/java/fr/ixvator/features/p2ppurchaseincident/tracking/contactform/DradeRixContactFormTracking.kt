/*
 * Declares the tracking calls for the contestation screen's display, form submission and details
 * action.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.contactform

interface DradeRixContactFormTracking {
    fun trackDradeRixContestationScreenDisplay()
    fun trackDradeRixContestationSubmitForm()
    fun trackDradeRixContestationSeeDetails()
}
