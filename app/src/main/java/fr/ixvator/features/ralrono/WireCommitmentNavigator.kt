/*
 * Builds an explicit Intent that opens the wire commitment activity by its fully qualified class
 * name inside the caller's own package. The agreement id and ad tracking data go in as extras
 * under the keys in the companion object, and the receiving activity must read them back with
 * those same keys.
 */
package fr.ixvator.features.ralrono

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import javax.inject.Inject

/**
 * Creates an [Intent] for a [WireCommitmentActivity].
 */
internal class WireCommitmentNavigator @Inject constructor() {

    /**
     * Creates a new [Intent] for a [WireCommitmentActivity].
     */
    fun newIntent(
        context: Context,
        agreementId: String,
        adTrackingData: AdTrackingData,
    ): Intent {
        return Intent().apply {
            // Naming the class as a string avoids any compile-time reference to the activity, so a
            // rename is only caught at launch.
            setClassName(
                context.packageName,
                WIRE_COMMITMENT_ACTIVITY_CLASS_NAME,
            )
            putExtra(
                EXTRA_AGREEMENT_ID,
                agreementId,
            )
            // This compiles only because AdTrackingData fits a Parcelable or Serializable putExtra
            // overload.
            putExtra(
                EXTRA_TRACKING_DATA_AD,
                adTrackingData,
            )
        }
    }

    companion object {
        @VisibleForTesting
        const val WIRE_COMMITMENT_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.ralrono.ui.wire.commitment.WireCommitmentActivity"
        const val EXTRA_AGREEMENT_ID = "extra:agreement_id"
        const val EXTRA_TRACKING_DATA_AD = "extra:tracking_data_ad"
    }
}
