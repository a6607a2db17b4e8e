package fr.ixvator.features.adview.verticals.holidays.travellerprotection

/**
 * Selects how the "know more" entry is drawn; both values show the same label and invoke the same
 * click callback.
 */
internal enum class KnowMoreButtonIntent {
    /**
     * Used to redirect users to a content that has been loaded within the application
     */
    INTERNAL_REDIRECTION,

    /**
     * Used to redirect users to a content that will be opened outside the application
     */
    WEB_REDIRECTION
}
