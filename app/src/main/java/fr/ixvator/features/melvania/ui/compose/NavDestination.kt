/*
 * Navigation destinations for this feature, each with its root route string.
 */
package fr.ixvator.features.melvania.ui.compose

internal enum class NavDestination(
    val root: String,
) {
    AdsList("NavDestination::AdsList"),
    Bookings("NavDestination::Bookings")
}
