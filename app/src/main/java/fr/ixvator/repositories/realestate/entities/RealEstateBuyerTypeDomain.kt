package fr.ixvator.repositories.realestate.entities

/**
 * Class representing the buyer type of the real estate
 *
 * This enumeration is used to map the different buyer types to `Int`.
 *
 * @property value associated with buyer type
 */
enum class RealEstateBuyerTypeDomain(val value: Int) {
    /**
     * The numeric value, not the ordinal, is the mapped Int, so entries can be reordered without
     * changing it.
     */
    INVEST(1),
    INHABIT(2)
}
