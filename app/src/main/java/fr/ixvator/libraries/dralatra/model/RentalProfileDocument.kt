/*
 * Wraps the readiness status of a profile's document as a Parcelable.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalProfileDocument(
    val status: RentalProfileDocumentStatus
) : Parcelable
