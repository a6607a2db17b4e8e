package fr.ixvator.ixbevel.iban.update.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an error for the UpdateIban service.
 */
sealed class UpdateIbanError : Parcelable {
    /**
     * Technical error.
     */
    @Parcelize
    object Technical : UpdateIbanError()

    /**
     * Network error.
     */
    @Parcelize
    object Network : UpdateIbanError()
}
