/*
 * Runs one of two callbacks for the profile fragment, chosen by mode. Mode 0 returns the
 * fragment's default view-model creation extras with a creation callback attached. Any other mode
 * emits a navigation event for the view model's online store and returns Unit.
 */
package app.ui.content

import app.support.Preconditions
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment

class ProfileFragmentAction : () -> Any {
    val mode: Int
    val fragment: AdViewProfileFragment

    constructor(fragment: AdViewProfileFragment, mode: Int) {
        this.mode = mode
        this.fragment = fragment
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val extras = fragment.getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(extras, ConversationSource(fragment, 3))
            }

            else -> {
                val viewModel = fragment.viewModel
                val store = viewModel.onlineStore
                // With no online store, nothing is emitted and an IllegalArgumentException is
                // thrown instead.
                if (store != null) {
                    viewModel.events.tryEmit(OnlineStoreNavigationEvent(store, null))
                } else {
                    throw IllegalArgumentException("Required value was null.")
                }
                return Unit
            }
        }
    }
}
