/*
 * Closed set of contact form error kinds, each a data-free singleton, so a when over them can
 * cover every case without an else.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MessageError : Parcelable {
    data object Generic : MessageError()
    data object Form : MessageError()
    data object TooManyRequest : MessageError()
    data object TooMuchSolicitation : MessageError()
    data object DeletedAd : MessageError()
}
