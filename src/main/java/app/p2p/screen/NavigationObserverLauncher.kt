/*
 * Turns navigation targets emitted by the activity's view model into screen changes. observe()
 * collects eventFlow only while the activity lifecycle is at least STARTED; below that state
 * collection is cancelled, and it restarts when the activity returns to STARTED. Most recognised
 * targets start the matching screen, set RESULT_OK and finish this activity, and the finish target
 * only sets the result and finishes. The cancellation target is launched through resultLauncher
 * and leaves this activity open. Targets of any other type match no branch and are ignored.
 */
package app.p2p.screen

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity
import fr.ixvator.features.p2pavailabilityconfirmation.AvailabilityConfirmedAwaitingLabelActivity
import fr.ixvator.features.p2pavailabilityconfirmation.TransactionCancellationActivity
import fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed.RelaisColisXLAvailabilityConfirmedActivity
import kotlinx.coroutines.flow.collectLatest

internal class NavigationObserverLauncher(
    private val activity: OblaRexActivity
) {

    /**
     * Suspends for as long as the calling coroutine lives; because the shared flow has no replay,
     * targets emitted while the activity is below STARTED are never delivered here.
     */
    suspend  fun observe() {
        with(
            activity
                .viewModel.eventFlow.flowWithLifecycle(
                    activity.lifecycle, minActiveState = Lifecycle.State.STARTED
                )
        ) {
            // collectLatest would cancel a branch that is still running when a new target arrives,
            // but every branch here finishes without suspending.
            collectLatest {
                when (it) {
                    LeadFormViewModel.finish -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    is NavigateToSenderInformationForm -> {
                        activity.startActivity(
                            activity.p2POblaRexNavigator.createIntent(
                                context = activity,
                                purchaseId = it.purchaseId,
                                shippingType = it.shippingType,
                                sellerType = it.sellerType
                            )
                        )
                        // The result is set after startActivity and before finish, so the calling
                        // screen receives RESULT_OK once this activity closes.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    is NavigateToPrepareParcel -> {
                        // The parcel flag is read from the activity's current state at this
                        // moment, not from the target.
                        activity.startActivity(
                            activity.parcelPreparationNavigator.createIntent(
                                context = activity,
                                purchaseId = it.purchaseId,
                                prepareParcelFlag = activity.prepareParcelFlag.value
                            )
                        )
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    is NavigateToF2FOblaRexCancel -> {
                        activity.resultLauncher.launch(
                            Intent().apply {
                                setClassName(
                                    activity.packageName,
                                    TransactionCancellationActivity::class.java.name
                                )
                                // The id goes under the camel-case key purchaseId, whereas the
                                // other branches use purchase_id.
                                putExtra("purchaseId", it.purchaseId)
                                // The face-to-face value comes from the activity, not from the
                                // target's own isFaceToFace field.
                                putExtra("isFaceToFace", activity.isFaceToFace.value)
                            }, null
                        )
                    }
                    is NavigateToAwaitingLabel -> {
                        activity.startActivity(
                            Intent(activity, AvailabilityConfirmedAwaitingLabelActivity::class.java)
                                .putExtra("purchase_id", it.purchaseId)
                        )
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is NavigateToRelaisColisXLAvailabilityConfirmed -> {
                        // carrierId may be null, and in that case the shipping_type_id extra is
                        // stored as null.
                        activity.startActivity(
                            Intent(activity, RelaisColisXLAvailabilityConfirmedActivity::class.java)
                                .putExtra("purchase_id", it.purchaseId)
                                .putExtra("shipping_type_id", it.carrierId)
                                .putExtra("latitude", it.itemCoordinates.latitude)
                                .putExtra("longitude", it.itemCoordinates.longitude)
                        )
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
        }

    }
}
