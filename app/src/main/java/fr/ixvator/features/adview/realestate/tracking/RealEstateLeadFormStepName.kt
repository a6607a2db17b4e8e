/*
 * Steps of the lead form, each mapped by the tracker to a step_name string.
 */
package fr.ixvator.features.adview.realestate.tracking

enum class RealEstateLeadFormStepName {
    FORM_ENTRY,
    FORM_VALIDATION,
    VALIDATION
}
