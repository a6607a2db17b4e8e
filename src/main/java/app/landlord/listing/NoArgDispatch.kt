/*
 * Routes a parameterless callback to a receiver, with the action chosen by the constructor's
 * opcode. invoke casts the stored receiver to the type that opcode expects. It then writes saved
 * state, posts an event, starts or finishes an activity, or launches a suspend block through
 * CoroutineLauncher.launch. The opcode is fixed at construction, so each instance always performs
 * the same action. A receiver of the wrong type makes the cast throw ClassCastException. Any
 * opcode outside 0 to 28, including a negative one, falls into the final branch, which assumes a
 * VehicleAvailabilityViewModel.
 */
package app.landlord.listing

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.m0_2
import app.room.tracker.CoroutineLauncher
import app.ad.model2.ViewAction
import app.ad.model2.ReportDialogAction
import app.ad.model2.Severity
import app.ad.model2.DisplaySnackBar
import app.ad.model2.NoOpState
import app.ad.model2.ActionType
import app.ad.model2.OpenPersonalData
import app.ad.model2.EmptyViewState
import app.analytics.funnel.WirePayinEngagementWaitClick
import app.actions7.ShowEventSuspendLambda
import app.actions7.VehicleAvailabilityViewModel
import app.coroutines3.MultiCaseSuspendLambda
import app.coroutines14.MultiCaseSuspendLambda as MultiCaseSuspendLambda14
import app.events2.SuspendDispatchLambda
import app.feedback.FeedbackType
import app.pickup.PickupPointsViewModel
import app.tracking.ConversationTracker
import app.vehicle.warranty.VehicleWarrantyViewModel
import app.obvenex.criteria.DynamicFormViewModel
import app.ad2.SuspendBlockLambda
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaViewModel
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.LocationCtaClickLambda
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.model.PurchaseRatingFlow
import fr.ixvator.features.model.PurchaseSource
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaActivity
import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import com.google.android.gms.internal.measurement.I1_2
import kotlin.jvm.internal.k_2

/**
 * Dispatches no-argument callbacks to the receiver by opcode.
 */
class NoArgDispatch(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val opcode: Int,
) : k_2(arity, flags, owner, receiver, name, signature), () -> Unit {

  /**
   * The branches are independent and none falls through. Only the cast in each branch checks that
   * the receiver and opcode were paired correctly.
   */
  override fun invoke() {
    when (opcode) {
      0 -> {
        val vm = receiver as SeltaVikDashboardListingViewModel
        // Passes false with the premium option key to the handle's e method. Opcodes 1 and 3 call
        // the same method with the bottom sheet key and a BottomSheetState value.
        vm.savedStateHandle.e(false, "saved_state:premium_option")
      }
      1 -> {
        val vm = receiver as SeltaVikDashboardListingViewModel
        vm.savedStateHandle.e(BottomSheetState.Hidden, "saved_state:bottom_sheet")
      }
      2 -> {
        val dispatcher = receiver as OnBackPressedDispatcher
        dispatcher.d()
      }
      3 -> {
        val vm = receiver as SeltaVikDashboardListingViewModel
        vm.savedStateHandle.e(BottomSheetState.ShowFilters, "saved_state:bottom_sheet")
      }
      4 -> {
        val vm = receiver as SeltaVikDashboardListingViewModel
        // Passes the view model's current filters, and orEmpty turns a null filter value into an
        // empty list, so the lambda never receives null. The 14 here is the same number that
        // opcode 5 passes in its second launch, and the final 3 is passed unchanged, as in every
        // launch in this class.
        CoroutineLauncher.launch(
          m0_2.d(vm),
          null, null,
          MultiCaseSuspendLambda14(
            vm,
            vm.filters.d().orEmpty(),
            null, 14,
          ),
          3
        )
      }
      5 -> {
        val vm = receiver as SeltaVikDashboardListingViewModel
        // Starts two separate coroutines with empty lists, first with 13 and then with 14.
        // Launching them in this order does not make the second wait for the first.
        CoroutineLauncher.launch(
          m0_2.d(vm),
          null, null,
          MultiCaseSuspendLambda14(vm, emptyList(), null, 13),
          3
        )
        CoroutineLauncher.launch(
          m0_2.d(vm),
          null, null,
          MultiCaseSuspendLambda14(vm, emptyList(), null, 14),
          3
        )
      }
      6 -> {
        val vm = receiver as VehicleWarrantyViewModel
        CoroutineLauncher.launch(
          m0_2.d(vm),
          null, null,
          SuspendBlockLambda(16, null, vm),
          3
        )
      }
      7 -> {
        val activity = receiver as EscrowKycFormComposeActivity
        activity.finish()
      }
      8 -> {
        val vm = receiver as AdViewLocationCtaViewModel


        // The cast assumes the state flow currently holds a State, and any other value throws
        // before anything launches. The value read here is a snapshot handed to the click lambda.
        val state = vm.stateHolder.flow.value as AdViewLocationCtaViewModel.State

        CoroutineLauncher.launch(m0_2.d(vm), null, null, LocationCtaClickLambda(vm, state, null), 3)
      }
      9 -> {
        (receiver as DynamicFormViewModel).loadDynamicForm()
      }
      10 -> {
        val vm = receiver as ConversationViewModelImpl
        // Tracking is recorded before the view model handles the click, using the item and partner
        // ids read at this moment.
        ConversationTracker.trackAction(vm.analyticsLogger, "block_user", vm.getItemId(), vm.getPartnerId())
        vm.onBlockUserClicked()
      }
      11 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.onUnblockUserClicked()
      }
      12 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.onSellerProfileClicked()
      }
      13 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.sendDraftMessage()
      }
      14 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.reloadConversation()
      }
      15 -> {
        val vm = receiver as ConversationViewModelImpl
        // Opcodes 15 and 16 both call l on uiEvents with a null first argument. Opcode 15 sends a
        // snack bar built from the open-settings actions with info severity, and opcode 16 sends
        // NoOpState.
        vm.uiEvents.l(
          null,
          DisplaySnackBar(
            ViewAction.OPEN_SETTINGS,
            ReportDialogAction.OPEN_SETTINGS,
            Severity.INFO
          )
        )
      }
      16 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.uiEvents.l(null, NoOpState)
      }
      17 -> {
        val vm = receiver as ConversationViewModelImpl
        // Opcodes 17, 19, 22 and 23 each call l on eventChannel with one value: the remove action,
        // the empty view state, the share action and a personal-data event, in that order.
        vm.eventChannel.l(ActionType.REMOVE)
      }
      18 -> {
        val vm = receiver as ConversationViewModelImpl
        CoroutineLauncher.launch(m0_2.d(vm),
          null, null,
          SuspendDispatchLambda(14, null, vm), 3
        )
      }
      19 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.eventChannel.l(EmptyViewState)
      }
      20 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.onPseudonymClicked()
      }
      21 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.onAdInfoClicked()
      }
      22 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.eventChannel.l(ActionType.SHARE)
      }
      23 -> {
        val vm = receiver as ConversationViewModelImpl
        val flowValue = vm.eventChannel
        // The event carries a fixed cookie page address rather than one read from the view model.
        flowValue.l(OpenPersonalData("https://www.marketplace.example/dc/cookies/"))
      }
      24 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.onReportUserClicked()
      }
      25 -> {
        val vm = receiver as ConversationViewModelImpl
        vm.onDeleteConversation()
      }
      26 -> {
        val activity = receiver as LanmeTraZalnoLiaActivity
        // A missing extras bundle or a missing purchaseId key throws IllegalArgumentException, so
        // the rating screen is never started without a purchase id.
        val purchaseId = activity.intent.extras?.getString("purchaseId")
          ?: throw IllegalArgumentException("purchaseId cannot be null in LanmeTraZalnoLiaActivity")
        val quabeZaNavigator = activity.quabeZaNavigator

        // The rating flow uses the purchase feedback type, the id from the intent and the
        // buyer-releases-payment source, and its last argument is null.
        activity.startActivity(
          quabeZaNavigator.createIntent(activity, PurchaseRatingFlow(
            FeedbackType.PURCHASE.value,
            purchaseId,
            PurchaseSource.FROM_PURCHASE_INCIDENT_SOLVED_BUYER_RELEASES_PAYMENT,
            null,
          ))
        )
      }
      27 -> {
        val vm = receiver as PickupPointsViewModel
        vm.loadInitialPoints()
      }
      28 -> {
        val vm = receiver as VehicleAvailabilityViewModel
        // A null at any step of the agreement chain gives a null key, which still goes to I1_2.B
        // below.
        val warrantyBackendKey = vm.getAgreement()?.availableWarrantyType?.backendKey
        // hasWarranty is true only when I1_2.B returns non-null for that key. The flag is then
        // passed to the launched lambda with the number 10.
        val hasWarranty = I1_2.B(warrantyBackendKey) != null

        CoroutineLauncher.launch(m0_2.d(vm),
          null, null,
          MultiCaseSuspendLambda(hasWarranty, vm, null, 10),
          3
        )
      }
      else -> {
        val vm = receiver as VehicleAvailabilityViewModel
        // Buyer requests skip the pay-in navigation. Both kinds of request still launch the
        // show-event lambda afterwards.
        if (!vm.isBuyerRequest()) {
          vm.navigateToPayin(WirePayinEngagementWaitClick())
        }
        CoroutineLauncher.launch(m0_2.d(vm),
          null, null,
          ShowEventSuspendLambda(vm, null, 0),
          3
        )
      }
    }
  }
}
