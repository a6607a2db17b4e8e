package fr.ixvator.features.realestate.tracking

/**
 *  Enumeration for Real Estate step name used for tracking,
 *  representing the action done in the page on behalf of the LeadForm.
 */
enum class RealEstateLeadFormStepName {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes those values.
     */
    FORM_ENTRY,
    FORM_VALIDATION,
    VALIDATION
}
