/*
 * Click action for a pro-content profile state. It either opens the pro info dialog for the
 * state's owner or reports the state's rating to the profile view model.
 */
package app.ui.content

import androidx.core.os.bundleOf
import fr.ixvator.features.adview.verticals.common.profile.AdViewProContent
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment

// Mode 0 opens the pro info sheet, any other mode forwards the rating to the view model.
class ProfileProInfoAction(
    private val fragment: AdViewProfileFragment,
    private val state: AdViewProContent,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (mode) {
            0 -> {
                val userId = state.adOwnerId
                val fragmentManager = fragment.parentFragmentManager
                val tag = "AdViewCgProfileProInfoComposeFragment"
                // The show is skipped while a fragment with this tag is already in the manager, so
                // repeated taps don't stack copies.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    AdViewCgProfileProInfoComposeFragment().apply {
                        // The owner id travels in the fragment arguments under ARG_USER_ID.
                        arguments = bundleOf("ARG_USER_ID" to userId)
                    }.show(fragmentManager, tag)
                }
            }
            else -> {
                val rating = state.rating
                // A null rating or rating value sends null rather than a score. A value of 4 is
                // sent as 4.0f.
                fragment.viewModel().emitScoreEvent(rating?.value?.toFloat())
            }
        }
    }
}
