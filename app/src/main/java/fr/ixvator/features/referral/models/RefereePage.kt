/*
 * Groups a page's response type, texts, info list, tracking data and optional button into one
 * Parcelable value, so the page can be passed in an Intent or Bundle.
 */
package fr.ixvator.features.referral.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefereePage(
    val type: ResponseType,
    val appInformation: String,
    val title: String?,
    val textInfos: String?,
    val listInfos: List<String>,
    val tracking: Tracking,
    val button: ReferralButtonUI?
) : Parcelable {
    /**
     * Sealed, so a when over ResponseType needs no else branch; each case is a stateless object.
     */
    sealed class ResponseType : Parcelable {
        @Parcelize
        object PossibleReferrer : ResponseType()

        @Parcelize
        object NewAccount : ResponseType()

        @Parcelize
        object AlmostReferrer : ResponseType()

        @Parcelize
        object CodeNotValid : ResponseType()

        @Parcelize
        object ServiceClosed : ResponseType()

        @Parcelize
        object TooManyReferees : ResponseType()
    }

    @Parcelize
    data class Tracking(val path: String, val stepName: String) : Parcelable
}
