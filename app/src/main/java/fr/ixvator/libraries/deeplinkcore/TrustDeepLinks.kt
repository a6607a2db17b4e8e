/*
 * Declares the P2PFeedBack deep link, which identifies its subject by an item type and an item id.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

sealed interface TrustDeepLinks : DeepLink {
    @Parcelize
    data class P2PFeedBack(
        val itemType: String,
        val itemId: String
    ) : TrustDeepLinks
}
