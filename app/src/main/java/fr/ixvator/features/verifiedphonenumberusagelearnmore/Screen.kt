/*
 * Defines the navigation routes; LearnMore's route is the host's start destination.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

enum class Screen(
    val route: String
) {
    LearnMore("learn_more"),
}
