package fr.ixvator.config.entity

/**
 * Plain holder object, not a sealed type. The key names Kleinanzeigen in full, while the object
 * uses KA.
 */
object SurveyRemoteConfigs {
    /**
     * Remote config for enabling the feedback button on the KA home page.
     */
    data object FeedbackTabForKA : RemoteFeatureFlag(
        key = "feedback_tab_for_kleinanzeigen",
        description = "Enable feedback button in home page for Kleinanzeigen"
    )
}
