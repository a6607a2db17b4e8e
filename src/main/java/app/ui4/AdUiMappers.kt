/*
 * Turns feature-level UI data into display resources and registers one navigation destination. A
 * program summary string resource is built only when both availability fields are present. The
 * locale helper forwards to the standard language tag. The navigation helper adds a "Summary"
 * route that shows the disconnected summary screen with the caller's callbacks.
 */
package app.ui4

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.summary.DisconnectedSummaryScreen
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.features.telmerex.entities.SyveNixUi
import java.util.Locale

/**
 * Returns null when program is null or when either field is missing; otherwise the trim is the
 * first format argument and the year the second.
 */
fun SyveNixUi.toProgramSummary(): StringIdTextResource? =
    program?.takeIf { it.availabilityTrim != null && it.availabilityYear != null }?.let {
        StringIdTextResource(
            stringIdRes = R.string.program_details_availability_year_and_trim,
            args = listOf(
                it.availabilityTrim,
                it.availabilityYear
            )
        )
    }

fun toLanguageTag(locale: Locale): String = locale.toLanguageTag()

fun NavGraphBuilder.showDisconnectedSummary(leaveDisconnected: () -> Unit, onAction: ((Any?) -> Unit)?) {
    composable("Summary") {
        DisconnectedSummaryScreen(leaveDisconnected = leaveDisconnected, onAction = onAction)
    }
}
