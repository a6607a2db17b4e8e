/*
 * Three Parcelable phone states: an error with no data, a missing phone that keeps a pseudo, or a
 * phone number.
 */
package fr.ixvator.features.contactform.old.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class ContactPhoneState : Parcelable {
    @Parcelize
    object ErrorPhoneState : ContactPhoneState()

    @Parcelize
    class NoPhoneState(val pseudo: String) : ContactPhoneState()

    @Parcelize
    class OkPhoneState(val number: String) : ContactPhoneState()

}
