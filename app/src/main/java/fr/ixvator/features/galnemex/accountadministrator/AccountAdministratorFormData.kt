/*
 * Holds the account administrator form: email, last name and first name, each wrapped in its own
 * single-string Parcelable type, plus a civility option, so all four travel together in a Parcel.
 */
package fr.ixvator.features.galnemex.accountadministrator

import meltarex.creation.CivilityOption
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountAdministratorFormData(
    val email: Email,
    val lastName: LastName,
    val firstName: FirstName,
    val civility: CivilityOption,
) : Parcelable {

    @Parcelize
    data class Email(
        val value: String,
    ) : Parcelable

    @Parcelize
    data class LastName(
        val value: String,
    ) : Parcelable

    @Parcelize
    data class FirstName(
        val value: String,
    ) : Parcelable
}
