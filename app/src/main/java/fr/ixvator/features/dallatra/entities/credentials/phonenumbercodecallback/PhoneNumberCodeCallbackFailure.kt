/*
 * Defines the three phone-number code callback failures as Parcelable singleton objects that can
 * be matched exhaustively; unlike the initialization failures, it has no phone-already-used or
 * bad-format case.
 */
package fr.ixvator.features.dallatra.entities.credentials.phonenumbercodecallback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PhoneNumberCodeCallbackFailure : Parcelable {
    @Parcelize
    object Network : PhoneNumberCodeCallbackFailure()

    @Parcelize
    object Technical : PhoneNumberCodeCallbackFailure()

    @Parcelize
    object TooManyRequest : PhoneNumberCodeCallbackFailure()
}
