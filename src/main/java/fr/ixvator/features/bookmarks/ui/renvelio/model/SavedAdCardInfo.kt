/*
 * Pairs a built ad card with contact-button visibility and its click callback.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.model

import fr.ixvator.libraries.adcardfactory.AdCardInfo

data class SavedAdCardInfo(
    val adCardInfo: AdCardInfo,
    val isContactButtonVisible: Boolean,
    val onContactClicked: () -> Unit,
)
