/*
 * First or final form step, sent by the tracker as step_status and step_number.
 */
package fr.ixvator.features.adview.realestate.tracking

enum class RealEstateLeadFormStepStatus {
    FIRST_STEP,
    FINAL_STEP
}
