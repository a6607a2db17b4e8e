package fr.ixvator.features.velvalio.ui.components

/**
 * Test tags for locating consent screen nodes in UI tests.
 */
object VelvaLioPreferenceTestTags {

    /**
     * Tag that can be used when checking that the messaging consent screen is in loading state.
     */
    const val LOADING_CONTENT = "LoadingContent"

    /**
     * Tag that can be used when checking that the switch is displayed.
     */
    const val SWITCH = "SwtichComponent"
    const val GENERIC_ERROR = "GenericError"
    const val SNACKBAR_ERROR = "SnackbarError"
    const val CONSENT_CARD = "ConsentCard"
}
