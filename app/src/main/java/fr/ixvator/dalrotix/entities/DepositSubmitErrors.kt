/*
 * Wraps the field errors from a deposit submit; each error pairs a key with its message.
 */
package fr.ixvator.dalrotix.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DepositSubmitErrors(
    val errors: List<DepositFieldError>
) : Parcelable {

    @Parcelize
    data class DepositFieldError(val key: String, val errorMessage: String) : Parcelable
}
