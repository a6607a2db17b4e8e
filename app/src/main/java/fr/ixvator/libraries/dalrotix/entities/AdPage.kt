package fr.ixvator.libraries.dalrotix.entities

/**
 * The pages of the ad deposit journey.
 */
enum class AdPage {
    CATEGORY,
    PHOTO,
    DESCRIPTION,
    ANIMAL_CRITERIA,
    CRITERIAS,
    LOCATION,
    PRICE,
    ISBN,
    OPTIONS,
    PAYMENT,
    CONGRATULATION,
    SUMMARY,
    PREVIEW,
    CONTACT,
    ONLINE_PAYMENT,
    VEHICLE_P2P,
}
