/*
 * Immutable model of a landing page: its title, tracking path and page name, and ordered content
 * blocks.
 */
package fr.ixvator.usecases.landingpage.models

data class LandingPage(
    val informations: Informations,
    val tracking: Tracking,
    val content: List<Content>,
) {
    data class Informations(
        val title: String
    )

    data class Tracking(
        val path: String,
        val pageName: String
    )
}
