/*
 * Keeps the purchase id and the close-dispute UI state in a SavedStateHandle, so the state
 * survives process recreation. uiState is a StateFlow bound to STATE_KEY, and writing that key
 * updates it. The nested state and error types write their fields in a fixed order, and the
 * separate creator classes read them back in that same order.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.maps.android.compose.C
import kotlinx.coroutines.flow.StateFlow
import app.delivery7.DeliveryRepository
import java.util.UUID

class DradeRixCloseDisputeAfterReceptionViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: DeliveryRepository,
    val helper: C
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException during construction if no purchaseId is in
     * the saved state.
     */
    val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])

    /**
     * The all-false initial value applies only while nothing is stored under STATE_KEY.
     */
    val uiState: StateFlow<DradeRixCloseDisputeAfterReceptionUiState> =
        savedStateHandle.getStateFlow(
            key = STATE_KEY,
            initialValue = DradeRixCloseDisputeAfterReceptionUiState(false, false, null)
        )

    data class DradeRixCloseDisputeAfterReceptionUiState(
        val isCloseLitigationLoading: Boolean,
        val isCloseLitigationSuccess: Boolean,
        val isCloseLitigationFailure: SubmissionError?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        // The write order is loading, success, then a 0/1 marker for the failure. For example, a
        // success state writes 0, 1, 0. DradeRixUiStateCreator must read in exactly this order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isCloseLitigationLoading) 1 else 0)
            dest.writeInt(if (isCloseLitigationSuccess) 1 else 0)
            if (isCloseLitigationFailure == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            isCloseLitigationFailure.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DradeRixCloseDisputeAfterReceptionUiState> =
                DradeRixUiStateCreator()
        }
    }

    /**
     * The id exists only to make each error distinct.
     */
    data class SubmissionError(
        val id: UUID,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // UUID is Serializable, and SubmissionErrorCreator reads it back with
            // readSerializable.
            dest.writeSerializable(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubmissionError> = SubmissionErrorCreator()
        }
    }

    companion object {
        const val STATE_KEY =
            "handle:purchase_incident_close_dispute_after_reception"
    }
}
