/*
 * Closed set of parcelable one-shot UI events, each a stateless singleton object.
 */
package fr.ixvator.features.cyrenex.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Event : Parcelable {
    @Parcelize
    object OnShowDeleteProAccountCustomerService : Event()

    @Parcelize
    object OnShowPrivacyDetails : Event()
}
