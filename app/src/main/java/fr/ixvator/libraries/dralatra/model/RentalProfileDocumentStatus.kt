/*
 * Two document states, READY or PENDING; no other value exists.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RentalProfileDocumentStatus : Parcelable {
    READY,
    PENDING
}
