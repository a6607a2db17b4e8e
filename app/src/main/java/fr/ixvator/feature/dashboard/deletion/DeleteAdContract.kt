/*
 * Defines the contract between the ad deletion presenter and its view. The presenter receives the
 * ad, attaches or detaches a view, and takes the user's motive or cancellation requests. The view
 * exposes tracking hooks plus one method for each outcome the presenter can report.
 */
package fr.ixvator.feature.dashboard.deletion

import androidx.annotation.IntDef
import fr.ixvator.core.ad.Ad
import kotlin.annotation.AnnotationRetention

interface DeleteAdContract {

    /**
     * Source-retained IntDef, so only lint checks that a motive is one of these three constants;
     * at runtime it is a plain Int.
     */
    @IntDef(SOLD_ON_IXVATOR, SOLD_ELSEWHERE, NOT_SOLD)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Motive

    interface Presenter {
        fun init(ad: Ad)
        fun attach(view: View)
        fun detach()
        fun submitMotive(@Motive motive: Int)
        fun askForCancellation()
        fun cancelDeletion()
    }

    interface View {
        fun sendPageTrackingEvent(additionalValues: Map<String, String>)
        fun sendConfirmationTrackingEvent(additionalValues: Map<String, String>)
        fun showAdAlreadyDeletedError()
        fun showAdReviewPendingError()
        fun showCancelConfirmation()
        fun showCancellation()
        fun showDeletionSuccessful()
        fun showGenericError()
        fun showLoading()
        fun showSpecificError(error: String)
        fun showLocationWarning()
    }

    /**
     * Values 0 to 2 back the Motive annotation; changing them changes what submitMotive receives.
     */
    companion object {
        const val SOLD_ON_IXVATOR = 0
        const val SOLD_ELSEWHERE = 1
        const val NOT_SOLD = 2
    }
}
