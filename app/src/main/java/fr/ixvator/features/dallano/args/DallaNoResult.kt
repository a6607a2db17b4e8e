package fr.ixvator.features.dallano.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The outcome of the code validation screen. */
sealed interface DallaNoResult : Parcelable {
    /**
     * The code of the request [requestId] was validated, giving the [challenge] to send on; [purpose]
     * is what the validation was for, and [isWebRedirect] tells that the code went by SMS or voice.
     */
    @Parcelize
    data class Success(
        val requestId: String,
        val challenge: String,
        val purpose: String? = null,
        val isWebRedirect: Boolean = false,
    ) : DallaNoResult

    /** The user left the screen without validating a code. */
    @Parcelize
    data object Cancelled : DallaNoResult
}
