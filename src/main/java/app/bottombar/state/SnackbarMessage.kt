package app.bottombar.state

import app.text.resource.StringIdTextResource

/**
 * Pairs a string resource with a style, and is delivered as a HomeEvent.
 */
data class SnackbarMessage(
    val message: StringIdTextResource,
    val style: Status2,
) : HomeEvent
