/*
 * Wraps a SharingViewModel as a (String) -> Unit, handing each removed link to its onLinkRemoved.
 */
package app.realestate.tenant

import fr.ixvator.features.dralatra.ui.profile.sharing.SharingViewModel

private data class OnLinkRemovedFunction(private val sharing: SharingViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        sharing.onLinkRemoved(link)
    }
}
