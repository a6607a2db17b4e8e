/*
 * Search location scopes; each constant's toString returns a lowercase snake_case text form.
 */
package fr.ixvator.search

enum class LocationType {
    GEO_LOCALIZED {
        override fun toString() = "geolocalized"
    },

    LOCALIZED {
        override fun toString() = "localized"
    },

    WHOLE_FRANCE {
        override fun toString() = "whole_france"
    }
}
