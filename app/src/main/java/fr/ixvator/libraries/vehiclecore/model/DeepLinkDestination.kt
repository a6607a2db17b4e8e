/*
 * Models the two deep-link targets, each carrying the one id it needs; Parcelable so it fits in a
 * Bundle.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeepLinkDestination : Parcelable {

    @Parcelize
    data class ConfirmAvailability(
        val agreementId: String
    ) : DeepLinkDestination()

    @Parcelize
    data class PayinFlow(
        val listId: String
    ) : DeepLinkDestination()
}
