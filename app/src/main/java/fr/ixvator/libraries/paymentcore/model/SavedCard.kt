/*
 * Sealed Parcelable with two cases, so a when over SavedCard needs only a LastSavedCard and a
 * NoSavedCard branch.
 */
package fr.ixvator.libraries.paymentcore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's last saved payment card, or none.
 */
sealed class SavedCard : Parcelable {

    /**
     * isExpired is stored as given and is not worked out here from the expiry month and year,
     * which are kept as strings.
     */
    @Parcelize
    data class LastSavedCard(
        val number: String,
        val holderName: String,
        val expiryMonth: String,
        val expiryYear: String,
        val isExpired: Boolean,
    ) : SavedCard()

    @Parcelize
    data object NoSavedCard : SavedCard()
}
