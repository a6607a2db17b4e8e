package fr.ixvator.features.contactform.rental.models

/**
 * This enum class represent the reassurance card to display to the user
 */
enum class ProfileSharingReassuranceState {

    /**
     * A particular landlord (part) asks for rental document
     */
    UNVERIFIED_PART_LANDLORD,
    /**
     * A professional landlord asks for rental document
     */
    UNVERIFIED_PRO_LANDLORD
}
