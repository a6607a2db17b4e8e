/*
 * Declares the conformity validation page events: page display, conformity confirmed and incident
 * reported.
 */
package fr.ixvator.features.lanmetra.tracking

interface ConformityValidationTracking {
    fun trackConformityValidationPageLoaded()
    fun trackConformityValidationClicked()
    fun trackConformityIncidentClicked()
}
