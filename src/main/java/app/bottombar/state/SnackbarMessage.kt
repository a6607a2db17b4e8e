/*
 * Pairs a string-resource message with a Status2 style as a HomeEvent.
 */
package app.bottombar.state

import fr.ixvator.common.android.StringIdTextResource

data class SnackbarMessage(
    val message: StringIdTextResource,
    val style: Status2,
) : HomeEvent
