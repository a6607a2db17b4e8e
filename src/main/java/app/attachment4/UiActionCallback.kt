/*
 * Runs one of eleven UI actions when invoked. The constructor's variant picks the branch, and that
 * branch casts receiver and value to the types it expects. Several branches pass a value, or an
 * event wrapping one of its fields, to a callback held in receiver. Others guard a callback with a
 * state check, open an attachment URL, finish an activity, navigate to a payin route or submit a
 * booking reservation. A receiver or value of the wrong type for its variant fails with
 * ClassCastException only when the callback runs, not when it is built.
 */
package app.attachment4

import F4.E_2
import android.content.Intent
import android.net.Uri
import app.booking3.BookingReservationViewModel
import app.booking3.BookingReservationViewModel2
import app.deposit.state.ContentState
import app.dynamicform2.OnRemovePictureClick
import app.dynamicform2.SellersFeesMoreEvent
import app.layout5.ResumeLoaded
import app.navigation10.NavDestination
import app.state5.ActivationState2
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.telmerex.entities.SyveNixUi
import fr.ixvator.libraries.attachment.AttachmentView
import fr.ixvator.libraries.attachment.entity.Attachment

/**
 * Variants 0 to 9 have explicit branches; any other variant, negatives included, falls through to
 * submitting the reservation.
 */
class UiActionCallback(
    private val variant: Int,
    private val receiver: Any?,
    private val value: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                // open the attachment's url in an external viewer
                val localAttachmentView = receiver as AttachmentView
                val localAttachment = value as Attachment
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(localAttachment.url))
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException.
                localAttachmentView.context.startActivity(intent)
            }
            1 -> {
                val localFunc = receiver as Function1<Any?, *>
                localFunc.invoke(value as BeldeVikAdsStatusType)
            }
            2 -> {
                val localOnEvent = receiver as Function1<Any?, *>
                localOnEvent.invoke(SellersFeesMoreEvent((value as ContentState).rate))
            }
            3 -> {
                val localActivationState = receiver as ActivationState2
                val localOnClick = value as Function0<*>
                // The click callback runs only for ENABLE; every other activation state drops the
                // click without notice.
                if (localActivationState == ActivationState2.ENABLE) {
                    localOnClick.invoke()
                }
            }
            4 -> {
                val localNavHost = receiver as E_2
                val localActivity = value as AccountEmailPartActivity
                // The activity finishes only when h() on the receiver returns false.
                if (localNavHost.h().not()) {
                    localActivity.finish()
                }
            }
            5 -> {
                val localState = receiver as AccountEmailPartState
                val localOnSuccessReceived = value as Function0<*>
                // The success callback fires only while the state reports isCorrect; otherwise the
                // call does nothing.
                if (localState.isCorrect) {
                    localOnSuccessReceived.invoke()
                }
            }
            6 -> {
                val localOnEvent = receiver as Function1<Any?, *>
                localOnEvent.invoke(OnRemovePictureClick((value as DepositPhoto).id))
            }
            7 -> {
                val localOnEvent = receiver as Function1<Any?, *>
                val localOnEvent2 = value as SyveNixUi
                localOnEvent.invoke(localOnEvent2.id)
            }
            8 -> {
                val localOnEvent = receiver as Function1<Any?, *>
                val localEffect = value as ResumeLoaded
                localOnEvent.invoke(localEffect.fileUrl)
            }
            9 -> {
                val localNavController = receiver as E_2
                val localCallbackValue = value as BookingReservationViewModel2
                val localBookingOrigin = localCallbackValue.bookingOrigin
                // navigate to "<payin route>/<origin>"
                E_2.g(localNavController, NavDestination.Payin.root.plus("/").plus(localBookingOrigin), null, 6)
            }
            else -> {
                val localViewModel = receiver as BookingReservationViewModel
                val localCallbackValue = value as BookingReservationViewModel2
                // The reservation is taken from the state holder's current value and cast to
                // BookingReservation, so a value of any other type fails here before submission.
                localViewModel.submitReservation(localCallbackValue.bookingReservationState.state.value as BookingReservation)
            }
        }
    }
}
