/*
 * Holds numeric property type codes, each paired with a display-name constant for house, apartment
 * or other.
 */
package fr.ixvator.repositories.garnotec.entity

/**
 * List of property types
 */
internal object PropertyTypeEntity {
    const val HOUSE = 1
    const val APARTMENT = 2
    const val OTHER = 5

    const val HOUSE_NAME = "Maison"
    const val APARTMENT_NAME = "Appartement"
    const val OTHER_NAME = "Autre"
}
