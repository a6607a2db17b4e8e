package fr.ixvator.features.realestate.tracking

/**
 *  Enumeration for Real Estate status used for tracking,
 *  representing the state of the ongoing action for the LeadForm.
 */
enum class RealEstateLeadFormStepStatus {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes those values.
     */
    FIRST_STEP, FINAL_STEP
}
