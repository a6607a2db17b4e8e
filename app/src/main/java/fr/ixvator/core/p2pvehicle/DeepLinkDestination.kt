/*
 * Closed set of deep-link targets, each carrying the one identifier its screen needs, parcelable
 * so it can pass between Android components.
 */
package fr.ixvator.core.p2pvehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeepLinkDestination : Parcelable {

    @Parcelize
    data class PayinFlow(val listId: String) : DeepLinkDestination()

    @Parcelize
    data class ConfirmAvailability(val agreementId: String) : DeepLinkDestination()
}
