/*
 * Parcelable holder for a phone number, a pseudo and a flag saying whether salesmen may contact.
 */
package fr.ixvator.features.contactform.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PhoneInfo(
        val number: String,
        val pseudo: String,
        val isSalesmanNotAllowed: Boolean
) : Parcelable
