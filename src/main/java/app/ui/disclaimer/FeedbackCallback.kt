/*
 * A single no-argument callback type serves many screens. Each instance holds a receiver and a
 * flag, and calling it runs the one action that the flag selects on that receiver. The receiver,
 * signature class, name and key are passed to the superclass constructor, while flag is kept in
 * this class. Several flags share an action: 0, 2, 3, 5 and 7 to 11 all finish a
 * TransactionFeedbackActivity. The flag alone decides how the receiver is cast.
 */
package app.ui.disclaimer

import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import app.notificationcenter.LoadMoreEvent
import app.order4.PaymentEvent
import feedback.FeedbackViewModel
import fr.ixvator.discovery.listing.DiscoveryListingActivity
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment
import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessFragment
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationViewModel
import kotlin.jvm.internal.k_2
import navigation.NavController
import paymentconfirmation.ui.compose.NavigationRoute

class FeedbackCallback(default: Int, receiver: Any, signature: Class<*>, initialValue: String, key: String, owner: Int, private val flag: Int) : k_2(default, owner, signature, receiver, initialValue, key), () -> Unit {

	// Dispatches to the bound receiver according to the reference id
	override fun invoke() {
		val tag = flag
		// The flag must match the receiver's runtime type. For example, flag 12 needs an
		// OnBackPressedDispatcher and flags 13 to 16 need a NotificationCenterViewModel. A
		// mismatch throws ClassCastException at the cast.
		when (tag) {
			0 -> (receiver as TransactionFeedbackActivity).finish()
			1 -> (receiver as FeedbackViewModel).submitFeedback()
			2 -> (receiver as TransactionFeedbackActivity).finish()
			3 -> (receiver as TransactionFeedbackActivity).finish()
			4 -> (receiver as FeedbackViewModel).loadQuestionnaire()
			5 -> (receiver as TransactionFeedbackActivity).finish()
			6 -> (receiver as FeedbackViewModel).submitFeedback()
			7 -> (receiver as TransactionFeedbackActivity).finish()
			8 -> (receiver as TransactionFeedbackActivity).finish()
			9 -> (receiver as TransactionFeedbackActivity).finish()
			10 -> (receiver as TransactionFeedbackActivity).finish()
			11 -> (receiver as TransactionFeedbackActivity).finish()
			12 -> (receiver as OnBackPressedDispatcher).onBackPressed()
			13 -> (receiver as NotificationCenterViewModel).loadMore()
			14 -> (receiver as NotificationCenterViewModel).events.send(LoadMoreEvent)
			15 -> (receiver as NotificationCenterViewModel).markAllAsSeen()
			16 -> (receiver as NotificationCenterViewModel).refresh()
			17 -> {
				val fragment = receiver as PaymentConfirmationDefaultFragment
				// New task lets the home intent start from this fragment's context. Clear top
				// closes any activities above an existing home instance, so back does not return
				// to the payment confirmation.
				val intent = fragment.homeNavigator.newIntent(null, null, null)
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
				fragment.startActivity(intent)
			}
			18 -> (receiver as PaymentConfirmationDefaultFragment).viewModel.sendEvent(PaymentEvent)
			// Flags 19 and 21 both open the legal route, and 20 and 22 both open the error route.
			// Each call builds the route string with getRoute.
			19 -> (receiver as NavController).navigate(NavigationRoute.Legals.getRoute())
			20 -> (receiver as NavController).navigate(NavigationRoute.Error.getRoute())
			21 -> (receiver as NavController).navigate(NavigationRoute.Legals.getRoute())
			22 -> (receiver as NavController).navigate(NavigationRoute.Error.getRoute())
			23 -> (receiver as ValtaVoCreateProfileSuccessFragment).submitProfileAndDismiss()
			// Flags 24 and 27 cancel the transfer; 25 and 26 confirm it.
			24 -> (receiver as TransferConfirmationViewModel).onCancel()
			25 -> (receiver as TransferConfirmationViewModel).onConfirm()
			26 -> (receiver as TransferConfirmationViewModel).onConfirm()
			27 -> (receiver as TransferConfirmationViewModel).onCancel()
			// Any flag above 28, or any negative flag, falls to the last branch and is cast to
			// SavedSearchFiltersViewModel.
			28 -> (receiver as DiscoveryListingActivity).onBackPressed()
			else -> (receiver as SavedSearchFiltersViewModel).applyFilters()
		}
	}
}
