package fr.ixvator.usecases.realestate.models

/**
 * Enum class defining the possible real-estate types.
 *
 * @param value to define real estate type value.
 */
enum class RealEstateType(val value: Int) {
    /**
     * Values start at 1 and differ from ordinals, so persist or send value rather than ordinal.
     */
    HOUSE(value = 1),
    APARTMENT(value = 2),
    TERRAIN(value = 3)
}
