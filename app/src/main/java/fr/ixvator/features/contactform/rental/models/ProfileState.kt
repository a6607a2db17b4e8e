package fr.ixvator.features.contactform.rental.models

/**
 * This enum class represent the rental profile state of the user (i.e Lessee)
 */
enum class ProfileState {
    /**
     * The user has a rental profile without uploaded document
     */
    HAS_RENTAL_PROFILE,

    /**
     * The user has a rental profile with uploaded document
     */
    HAS_RENTAL_PROFILE_WITH_DOCUMENT,

    /**
     * The user has no rental profile
     */
    NO_EXISTING_RENTAL_PROFILE
}
