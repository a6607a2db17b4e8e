/*
 * Carries contact fields that may each be null, as a parcelable that the contact form reads from
 * saved state.
 */
package fr.ixvator.features.synozo.ui.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CashPurchaseContactDetails(
    val lastName: String?,
    val firstName: String?,
    val email: String?,
    val phone: String?
) : Parcelable {
    companion object
}
