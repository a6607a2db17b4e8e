/*
 * Closed set of Parcelable failure kinds, each a parcelized singleton object, so a failure can be
 * put into a Bundle or Intent and compared by identity after it comes back.
 */
package fr.ixvator.features.dallatra.entities.credentials.init

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InitFailure : Parcelable {
    @Parcelize object Network : InitFailure()
    @Parcelize object Technical : InitFailure()
    @Parcelize object TooManyRequest : InitFailure()
    @Parcelize object BadEmailFormat : InitFailure()
    @Parcelize object EmailAlreadyExists : InitFailure()
    @Parcelize object AccountCreationUnavailable : InitFailure()
}
