package fr.ixvator.libraries.landingdesign.model

/**
 * Tracking path and page name travel with the page content, so every landing page carries its own
 * tracking identity.
 */
public data class LandingPageModel(
    val informations: Informations,
    val tracking: Tracking,
    val content: List<LandingPageContent>
) {

    /**
     * @param pageName Page name used for tracking.
     * @param path Page path used for tracking.
     */
    public data class Tracking(
        val path: String,
        val pageName: String,
    )

    /**
     * @param title Title of the landing design page.
     */
    public data class Informations(
        val title: String,
    )
}
