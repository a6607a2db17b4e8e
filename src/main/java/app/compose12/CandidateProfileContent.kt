/*
 * Shows a fragment's candidate profile, either directly or wrapped in a content dialog. With kind
 * 0, invoke opens ShowContentDialog holding a new kind-1 instance; any other kind renders the
 * screen content. That content checks whether a feature flag is overridden, then passes a
 * remembered back handler and either the fragment's nav host (code 22) or its destination (code
 * 20) to ScreenContentLambda.
 */
package app.compose12

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.featureflags.Flag
import app.featureflags.LandlordDashboardCandidateProfileNavHost
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.SeltaVikDashboardCandidateProfileFragment
import profilecontent.ScreenContentLambda
import sdk.ShowContentDialog

/**
 * Candidate profile content; [kind] 0 wraps the kind 1 screen content in [ShowContentDialog].
 */
internal class CandidateProfileContent(
    private val fragment: SeltaVikDashboardCandidateProfileFragment,
    private val kind: Int
) {

    @Composable
    fun invoke() {
        when (kind) {
            0 -> contentDialog(fragment)
            else -> screenContent(fragment)
        }
    }

    @Composable
    private fun contentDialog(instance: SeltaVikDashboardCandidateProfileFragment) {
        ShowContentDialog {
            // Kind 1 sends the nested instance to the else branch, so the dialog does not open
            // another dialog inside itself.
            CandidateProfileContent(instance, 1).invoke()
        }
    }

    @Composable
    private fun screenContent(instance: SeltaVikDashboardCandidateProfileFragment) {
        val flag = LandlordDashboardCandidateProfileNavHost
        val override = Flag.overrideChecker.isOverridden(flag)
        if (override) {
            val wallsNavigator = instance.candidateTenantProfileNavHost
            // Keyed on the fragment, remember keeps the same back-handler reference across
            // recompositions and makes a new one only when the fragment changes.
            val key = remember(instance) { instance::onBackPressed }
            ScreenContentLambda(22, key, wallsNavigator).invoke()
        } else {
            val ctx = instance.candidateTenantProfileDestination
            val key = remember(instance) { instance::onBackPressed }
            ScreenContentLambda(20, key, ctx).invoke()
        }
    }
}
