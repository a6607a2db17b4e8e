package fr.ixvator.features.cyrenex.ui

/**
 * Destinations of the pro personal information flow.
 */
enum class CyreNexProScreens(val route: String) {
    LucidIdEditScreen("lucid_id_edit")
}
