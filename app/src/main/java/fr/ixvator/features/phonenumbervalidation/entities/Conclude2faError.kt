/*
 * Parcelable singleton errors returned when concluding a two-factor phone number change.
 */
package fr.ixvator.features.phonenumbervalidation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Conclude2faError : Parcelable {
    @Parcelize
    object Technical : Conclude2faError()

    @Parcelize
    object Network : Conclude2faError()
}
