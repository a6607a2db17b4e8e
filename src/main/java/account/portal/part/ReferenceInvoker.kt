/*
 * Performs one of thirty actions chosen by dispatchId when invoked, casting the stored receiver to
 * the type its branch expects. Codes 0 to 28 have their own branches, and every other value falls
 * to the gallery branch. Most branches either launch a coroutine in a view model's viewModelScope,
 * set a state value directly, or finish or dismiss an activity. The two photo branches also write
 * tracking properties and send an event. Every branch returns Unit except code 23, which returns a
 * new WalletCancelSuccessFragment.
 */
package account.portal.part

import E0.O4_2
import app.accountcreation.DallaTraViewModel
import app.coroutine5.SuspendActionLambda
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import com.fenlelia.features.welrera.ui.BackEventEmitter
import com.fenlelia.features.welrera.ui.OpenGalleryCoroutine
import com.fenlelia.features.welrera.ui.QuitEffect
import com.fenlelia.features.welrera.ui.RequestCameraPermissionEmitter
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import app.confirm.ConfirmViewModel
import app.confirm.WalletCancelIntentOne
import deposit.DepositNavigation
import deposit.LoadingState
import app.financing.contact.FinancingSimulatorViewModel
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.userreport.viewmodel.UserReportViewModel
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import kotlinx.coroutines.launch
import app.protection.ui.BookingDatesViewModel
import app.protection.ui.OpenUrlEventEmitter
import app.protection.ui.UrlEventViewModel
import app.protection.ui.VisibilityEmitter
import adview.financing.FeedbackEvent
import app.coroutines13.WalletCancelSuccessScreens

/**
 * Invokes one of several bound member references, selected by [dispatchId].
 */
class ReferenceInvoker(private val dispatchId: Int, private val receiver: Any?) : Function0<Any> {
    /**
     * Each cast is unchecked, so pairing a code with a receiver of another type, or with null,
     * throws when invoke runs.
     */
    override fun invoke(): Any = when (dispatchId) {
        0 -> run {
            val outer = (receiver as AccountPortalPartFragment)
            val navigator = outer.daltaVelNavigator
            // requireContext throws if the fragment is not attached. The intent comes from the
            // fragment's navigator for the Account entry point.
            outer.startActivity(
                navigator.createIntent(
                    outer.requireContext(),
                    DaltaVelEntryPoint.Account
                )
            )
            Unit
        }
        1 -> run {
            val outer = (receiver as BookingDatesViewModel)
            // Work launched in viewModelScope is cancelled when the view model is cleared. Codes 2
            // and 3 below both pass the final argument 1, so they behave alike.
            outer.viewModelScope.launch(block = VisibilityEmitter(outer, null, 0))
            Unit
        }
        2 -> run {
            val outer = (receiver as BookingDatesViewModel)
            outer.viewModelScope.launch(block = VisibilityEmitter(outer, null, 1))
            Unit
        }
        3 -> run {
            val outer = (receiver as BookingDatesViewModel)
            outer.viewModelScope.launch(block = VisibilityEmitter(outer, null, 1))
            Unit
        }
        4 -> run {
            val outer = (receiver as UrlEventViewModel)
            // Codes 4, 5 and 6 pass 0, 2 and 1 in that order, not in ascending order.
            outer.viewModelScope.launch(block = OpenUrlEventEmitter(outer, null, 0))
            Unit
        }
        5 -> run {
            val outer = (receiver as UrlEventViewModel)
            outer.viewModelScope.launch(block = OpenUrlEventEmitter(outer, null, 2))
            Unit
        }
        6 -> run {
            val outer = (receiver as UrlEventViewModel)
            outer.viewModelScope.launch(block = OpenUrlEventEmitter(outer, null, 1))
            Unit
        }
        7 -> run {
            val outer = (receiver as FinancingSimulatorViewModel)
            // The state is written on the calling thread, with no coroutine.
            outer.simulationResultState.value = FeedbackEvent
            Unit
        }
        8 -> run {
            val outer = (receiver as FeedbackListViewModel)
            // Codes 8 and 9 launch the same SuspendActionLambda with first argument 4.
            outer.viewModelScope.launch(block = SuspendActionLambda(4, null, outer))
            Unit
        }
        9 -> run {
            val outer = (receiver as FeedbackListViewModel)
            outer.viewModelScope.launch(block = SuspendActionLambda(4, null, outer))
            Unit
        }
        10 -> {
            (receiver as UserReportViewModel).submitReport()
            Unit
        }
        11 -> {
            // Codes 11, 13 and 15 dismiss the activity, while codes 12 and 14 close it with a
            // result.
            val outer = (receiver as DallaTraActivity)
            outer.onDismiss()
            Unit
        }
        12 -> {
            val outer = (receiver as DallaTraActivity)
            // -1 is Activity.RESULT_OK. Setting the result before finish lets the caller receive
            // it, along with an empty Intent.
            outer.setResult(-1, Intent())
            outer.finish()
            Unit
        }
        13 -> {
            val outer = (receiver as DallaTraActivity)
            outer.onDismiss()
            Unit
        }
        14 -> {
            val outer = (receiver as DallaTraActivity)
            outer.setResult(-1, Intent())
            outer.finish()
            Unit
        }
        15 -> {
            val outer = (receiver as DallaTraActivity)
            outer.onDismiss()
            Unit
        }
        16 -> run {
            val outer = (receiver as DallaTraViewModel)
            outer.isConfirmed = true
            Unit
        }
        17 -> run {
            val outer = (receiver as DallaTraViewModel)
            // Only the first argument, 19, sets this launch apart from the other
            // SuspendActionLambda launches.
            outer.viewModelScope.launch(block = SuspendActionLambda(19, null, outer))
            Unit
        }
        18 -> run {
            val outer = (receiver as DepositNavigation)
            // The loading state is set before the launch, so observers see it before the launched
            // work runs.
            outer.eventChannel.value = LoadingState
            outer.viewModelScope.launch(block = SuspendActionLambda(3, null, outer))
            Unit
        }
        19 -> {
            (receiver as O4_2).b()
            Unit
        }
        20 -> {
            (receiver as OnBackPressedDispatcher).d()
            Unit
        }
        21 -> run {
            val outer = (receiver as ConfirmViewModel)
            outer.viewModelScope.launch(block = SuspendActionLambda(9, null, outer))
            Unit
        }
        22 -> {
            (receiver as ConfirmViewModel).stateHolder.value = WalletCancelIntentOne
            Unit
        }
        23 -> {
            // The cast only checks the receiver's type, and the receiver is not otherwise used.
            receiver as WalletCancelSuccessScreens
            WalletCancelSuccessFragment()
        }
        24 -> {
            (receiver as VelveLixActivity).finish()
            Unit
        }
        25 -> {
            (receiver as VelveLixActivity).finish()
            Unit
        }
        26 -> run {
            val outer = (receiver as WelreRaViewModel)
            outer.viewModelScope.launch(block = BackEventEmitter(outer, null))
            Unit
        }
        27 -> run {
            val outer = (receiver as WelreRaViewModel)
            outer.viewModelScope.launch(block = QuitEffect(outer, null))
            Unit
        }
        28 -> run {
            val outer = (receiver as WelreRaViewModel)
            // launch only schedules the permission request, so the tracking below runs without
            // waiting for it.
            outer.viewModelScope.launch(block = RequestCameraPermissionEmitter(outer, null))
            val tracker = outer.tracker
            // The tracker's map is changed in place, so the three keys persist. After code 28,
            // action_value stays take_photo until the gallery branch writes browse_gallery. A map
            // of another type makes this cast throw.
            val properties = tracker.properties as LinkedHashMap<String, String>
            properties.put("step_name", "choose_photo")
            properties.put("action", "clic_cta")
            properties.put("action_value", "take_photo")
            tracker.track("visual_search-search_by_image-take_photo")
            Unit
        }
        else -> run {
            val outer = (receiver as WelreRaViewModel)
            outer.viewModelScope.launch(block = OpenGalleryCoroutine(outer, null))
            val tracker = outer.tracker
            val properties = tracker.properties as LinkedHashMap<String, String>
            properties.put("step_name", "choose_photo")
            properties.put("action", "clic_cta")
            properties.put("action_value", "browse_gallery")
            tracker.track("visual_search-search_by_image-browse_gallery")
            Unit
        }
    }
}
