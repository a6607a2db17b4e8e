/*
 * Lists navigation destinations, each holding its own root route string.
 */
package fr.ixvator.features.gardalio.ui.compose

enum class NavDestination(
    val root: String,
) {
    MeldeVik("NavDestination::MeldeVik"),
    Settings("NavDestination::Settings")
}
