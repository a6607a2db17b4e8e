/*
 * Gives each of the two SynoZo screens its own route string.
 */
package fr.ixvator.features.synozo.ui.entities

enum class SynoZoScreen(val route: String) {
    FORM("form"),
    VEHICLE_PROJECT("vehicle_project"),
}
