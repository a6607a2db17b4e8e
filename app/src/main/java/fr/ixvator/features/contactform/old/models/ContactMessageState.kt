/*
 * Marks a contact message as valid or invalid while keeping its text; both variants are
 * Parcelable, so either can be placed in a Bundle.
 */
package fr.ixvator.features.contactform.old.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class ContactMessageState(public open val message: String) : Parcelable {

    @Parcelize
    public data class ValidMessage(
        override val message: String
    ) : ContactMessageState(message)

    @Parcelize
    public data class InvalidMessage(
        override val message: String
    ) : ContactMessageState(message)
}
