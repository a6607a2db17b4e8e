/*
 * Defines the three property kinds, House, Apartment and Other, as enum constants.
 */
package fr.ixvator.usecases.garnotec.model

enum class PropertyTypeModel {
    House,
    Apartment,
    Other
}
