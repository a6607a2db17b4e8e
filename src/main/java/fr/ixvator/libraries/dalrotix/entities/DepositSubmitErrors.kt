/*
 * Parcelable list of field errors from a deposit submission, each pairing a field key with its
 * message.
 */
package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositSubmitErrors(
    val errors: List<DepositFieldError>
) : Parcelable {
    @Parcelize
    data class DepositFieldError(
        val key: String,
        val errorMessage: String
    ) : Parcelable
}
