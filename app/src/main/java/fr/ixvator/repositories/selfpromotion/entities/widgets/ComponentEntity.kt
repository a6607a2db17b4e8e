/*
 * Common supertype for the widget component entities; KEY holds the JSON field name "type".
 */
package fr.ixvator.repositories.selfpromotion.entities.widgets

interface ComponentEntity {

    companion object {
        const val KEY = "type"
    }
}
