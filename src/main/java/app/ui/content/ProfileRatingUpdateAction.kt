/*
 * Mirrors the pro-info action for the TorteNia state with the modes swapped. Here the rating comes
 * from the proStore, and the dialog's user id comes from ownerId.
 */
package app.ui.content

import androidx.core.os.bundleOf
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment

// Mode 0 forwards the rating to the view model, any other mode opens the pro info sheet.
class ProfileRatingUpdateAction(
    private val fragment: AdViewProfileFragment,
    private val state: TorteNia,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (mode) {
            0 -> {
                val rating = state.proStore.rating
                // Null propagates through the safe calls, so a missing rating sends null instead
                // of a number.
                fragment.viewModel().emitScoreEvent(rating?.value?.toFloat())
            }
            else -> {
                val userId = state.ownerId
                val fragmentManager = fragment.parentFragmentManager
                val tag = "AdViewCgProfileProInfoComposeFragment"
                // The tag lookup keeps at most one dialog with this tag attached when the action
                // fires repeatedly.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    AdViewCgProfileProInfoComposeFragment().apply {
                        arguments = bundleOf("ARG_USER_ID" to userId)
                    }.show(fragmentManager, tag)
                }
            }
        }
    }
}
