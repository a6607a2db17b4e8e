package fr.ixvator.features.synozo.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The contact the user confirms on the match result screen (name, email and phone as typed); it is
 * handed back to the result screen as the "contact_details_result" fragment result.
 */
@Parcelize
data class ContactDetails(
    val name: String,
    val email: String,
    val phone: String,
) : Parcelable
