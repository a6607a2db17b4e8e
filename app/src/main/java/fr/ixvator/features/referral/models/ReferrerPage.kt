package fr.ixvator.features.referral.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Content of the referrer page.
 *
 * @property type The kind of response, see [ResponseType].
 * @property title The title of the page.
 * @property subtitle The subtitle of the page.
 * @property textInfos The introductory text.
 * @property listInfos The bullet points that go with [textInfos].
 * @property button Optional: the button of the referral program.
 * @property eligibleContent Optional: the content for eligible users.
 * @property nonEligibleContent Optional: the content for non eligible users.
 */
@Parcelize
data class ReferrerPage(
    val type: ResponseType,
    val appInformation: String,
    val title: String?,
    val subtitle: String?,
    val textInfos: String?,
    val listInfos: List<String>,
    val tracking: Tracking,
    val button: ReferralButtonUI?,
    val eligibleContent: EligibleContent?,
    val nonEligibleContent: NonEligibleContent?
) : Parcelable {

    /**
     * Whether the user is eligible to the referral program, or whether the service is closed.
     */
    sealed class ResponseType : Parcelable {
        @Parcelize
        object Eligible : ResponseType()

        /**
         * A non-eligible page may still carry NonEligibleContent; the field is nullable, so
         * callers handle its absence.
         */
        @Parcelize
        object NonEligible : ResponseType()

        @Parcelize
        object ServiceClosed : ResponseType()
    }

    /**
     * Content shown to eligible users.
     * @property referralLink is the referral link of the user.
     */
    @Parcelize
    data class EligibleContent(
        val text: String?,
        val referralLink: String
    ) : Parcelable

    /**
     * Content shown to non eligible users.
     */
    @Parcelize
    data class NonEligibleContent(
        val title: String?,
        val text: String
    ) : Parcelable

    /**
     * Tracking is required rather than nullable, so every page carries a path and step name
     * whatever its response type.
     */
    @Parcelize
    data class Tracking(
        val path: String,
        val stepName: String
    ) : Parcelable
}
