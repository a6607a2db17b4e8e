/*
 * Routes a one-argument callback to a receiver, with the action chosen by the constructor's
 * opcode. invoke casts both the stored receiver and the argument p1 to the types that opcode
 * expects. It then forwards the value to a view model method, writes it into state, or launches a
 * suspend block with it. A mismatched receiver or argument type throws ClassCastException. Every
 * branch ends at the shared Unit return except opcode 21, which returns true or false depending on
 * whether the url matched. Any opcode above 28, or a negative one, falls into the last branch,
 * which expects a TextValueHandler and a String.
 */
package app.landlord.listing

import androidx.lifecycle.m0_2
import app.room.tracker.CoroutineLauncher
import app.coroutines10.AppUtils
import adview2.AdViewNavigator
import app.callbacks8.DispatchingLambda
import app.coroutines12.ProfileFieldEffect
import app.coroutines12.IdentityDocumentType
import app.coroutines12.KycStepAction
import app.ad.model2.IntegrationAction
import app.ad.model2.CaptureMode
import app.ad.model2.ConversationModal
import adview.tortenia.EltaVanViewModel
import app.adview.tortenia.ProgramError
import adview.tortenia.ProgramLoaded
import app.adview.tortenia.ProgramNotFound
import app.chat2.SuggestionMessage
import app.chat.ui2.IconOptionItem
import app.input.TextValueHandler
import app.pickup.PickupPointsViewModel
import warranty.selection.SelectWarrantyViewModel
import fr.ixvator.core.ad.AdSource
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaViewModel
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.messagingconversation.ui.MessagesUpdateLambda
import fr.ixvator.features.realestate.RealEstateLeadFormResult
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.AuthorizationFailureLambda
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.AuthorizationSuccessLambda
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import kotlin.jvm.internal.k_2

/**
 * Dispatches one-argument callbacks to the receiver by opcode.
 */
class OneArgDispatch(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val opcode: Int,
) : k_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (opcode) {
      0 -> {
        // The id can arrive as any Number. It is widened to Long and then passed as a string, so
        // an id of 42 becomes "42" in the intent.
        val adId = (p1 as Number).toLong()
        val fragment = receiver as SeltaVikDashboardListingFragment
        val adViewNavigator = fragment.adViewNavigator
        // The fragment starts the single-ad screen itself with the landlord dashboard source. The
        // null and the 12 are passed unchanged to createSingleAdIntent.
        fragment.startActivity(
          AdViewNavigator.createSingleAdIntent(
            adViewNavigator,
            adId.toString(),
            AdSource.REAL_ESTATE_LANDLORD_DASHBOARD,
            null,
            12
          )
        )
      }
      1 -> {
        val pillId = p1 as String
        val vm = receiver as SeltaVikDashboardListingViewModel
        // Opcodes 1 and 2 launch the same SuspendBlock with the pill id and differ only in its
        // last argument, 0 versus 1.
        CoroutineLauncher.launch(
          m0_2.d(vm),
          null, null,
          SuspendBlock(vm, pillId, null, 0),
          3
        )
      }
      2 -> {
        val pillId = p1 as String
        val vm = receiver as SeltaVikDashboardListingViewModel
        CoroutineLauncher.launch(
          m0_2.d(vm),
          null, null,
          SuspendBlock(vm, pillId, null, 1),
          3
        )
      }
      3 -> {
        val result = p1 as RealEstateLeadFormResult
        val vm = receiver as AdViewLocationCtaViewModel
        // Non-success results are ignored. On success, the state changes only if the current state
        // is a PromoterCta, and any other state is left alone.
        if (result is RealEstateLeadFormResult.Success) {
          val state = vm.stateHolder.flow.value
          if (state is AdViewLocationCtaViewModel.State.PromoterCta) {
            // The new PromoterCta keeps the current program state and sets its second field to
            // true. It is passed to e under the State key rather than written to the flow
            // directly.
            vm.savedStateHandle.e(
              AdViewLocationCtaViewModel.State.PromoterCta(state.programState, true),
              "AdViewLocationCtaViewModel::State"
            )
          }
        }
      }
      4 -> {
        val str = p1 as String
        val vm = receiver as ConversationViewModelImpl
        vm.onMessageTextChanged(str)
      }
      5 -> {
        // A Number of any kind is narrowed with toInt, so a Long outside Int range keeps only its
        // low 32 bits.
        val id = (p1 as Number).toInt()
        val vm = receiver as ConversationViewModelImpl
        vm.onItemPositionChanged(id)
      }
      6 -> {
        val attachment = p1 as Attachment
        val vm = receiver as ConversationViewModelImpl
        vm.onAttachmentClicked(attachment)
      }
      7 -> {
        val attachment = p1 as Attachment
        val vm = receiver as ConversationViewModelImpl
        vm.onAttachmentRemoved(attachment)
      }
      8 -> {
        val attachment = p1 as Attachment
        val vm = receiver as ConversationViewModelImpl
        vm.onAttachmentRetried(attachment)
      }
      9 -> {
        val message = p1 as MessageUiModel
        val vm = receiver as ConversationViewModelImpl
        vm.onMessageClicked(message)
      }
      10 -> {
        val action = p1 as IntegrationAction
        val vm = receiver as ConversationViewModelImpl
        vm.onIntegrationActionClicked(action)
      }
      11 -> {
        val mode = p1 as CaptureMode
        val vm = receiver as ConversationViewModelImpl
        vm.onCaptureModeSelected(mode)
      }
      12 -> {
        val isTextFocused = p1 as Boolean
        val vm = receiver as ConversationViewModelImpl
        // Both paths write the flag exactly as received: true sets isFocused and false clears it.
        if (isTextFocused) vm.composerState.isFocused = true
        else vm.composerState.isFocused = false
      }
      13 -> {
        val messages = p1 as List<*>
        val vm = receiver as ConversationViewModelImpl
        // The list is cast only to List of star, so the element types are not checked here before
        // the lambda receives them.
        CoroutineLauncher.launch(m0_2.d(vm),
          null, null,
          MessagesUpdateLambda(messages, vm, null), 3
        )
      }
      14 -> {
        val suggestion = p1 as SuggestionMessage
        val vm = receiver as ConversationViewModelImpl
        vm.onSuggestionClicked(suggestion)
      }
      15 -> {
        val option = p1 as IconOptionItem
        val vm = receiver as ConversationViewModelImpl
        vm.onOptionClicked(option)
      }
      16 -> {
        val modal = p1 as ConversationModal
        val vm = receiver as ConversationViewModelImpl
        vm.onModalAction(modal)
      }
      17 -> {
        val dropoffId = p1 as String
        val vm = receiver as PickupPointsViewModel
        // The chosen id is passed to e with the last-chosen key. Empty or repeated ids are not
        // checked.
        vm.savedState.e(dropoffId, "handle::last_pickup_dropoff_id_chosen")
      }
      18 -> {
        val messageId = p1 as Int?
        val activity = receiver as VehicleAvailabilityBuyerActivity

        // A null resource id shows nothing. A non-null one is resolved with getString, so it must
        // be a valid string resource id.
        messageId?.let {
          AppUtils.showMessage(
            activity,
            activity.getString(it)
          )
        }
      }
      19 -> {
        val programState = p1 as RealEstateProgramState
        val vm = receiver as EltaVanViewModel
        val data = vm.viewState
        // Error and ShouldNotLoad both become ProgramError, and Success carries its program into
        // ProgramLoaded. When d returns null, the copy is skipped and l is called with null.
        data.l(data.d()?.copy(
          programState = when (programState) {
            is RealEstateProgramState.ProgramNotFound -> ProgramNotFound
            is RealEstateProgramState.Success -> ProgramLoaded(programState.program)
            is RealEstateProgramState.Error,
            is RealEstateProgramState.ShouldNotLoad -> ProgramError
          }
        ))
      }
      20 -> {
        val label = p1 as String
        val vm = receiver as EltaVanViewModel
        // The label is applied only when the price label feature is enabled in the current store
        // snapshot. Otherwise the view state is left unchanged.
        if (vm.dynamicStore.snapshot().features.isPriceLabelEnabled()) {
          vm.viewState.l(vm.viewState.d()?.copy(priceLabel = label))
        }
      }
      21 -> {
        val url = p1 as String
        val vm = receiver as Payplug3dsWebViewViewModel
        // Only the two exact redirect urls match. Any other url, including one with extra query
        // text, reaches the false return.
        when (url) {
          "shop://authorize.example/redirect/success" -> {
            CoroutineLauncher.launch(m0_2.d(vm),
              null, null,
              AuthorizationSuccessLambda(vm, null), 3
            )
            // Returning here skips the shared Unit return. The caller gets true as soon as the
            // success lambda is launched, not after it completes.
            return true
          }
          "shop://authorize.example/redirect/failure" -> {
            CoroutineLauncher.launch(m0_2.d(vm),
              null, null,
              AuthorizationFailureLambda(vm, null), 3
            )
            return true
          }
        }
        return false
      }
      22,
      23,
      24 -> {
        // Three opcodes share this branch, and a null value is passed on to onValueSelected
        // unchanged.
        val delta = p1 as Int?
        val vm = receiver as SelectWarrantyViewModel
        vm.onValueSelected(delta)
      }
      25 -> {
        val value = p1 as String
        val vm = receiver as KycFormViewModel
        // Opcodes 25 and 28 build the same ProfileFieldEffect with the value and differ only in
        // its last argument, 1 versus 4. Opcode 27 instead uses a DispatchingLambda with the
        // document type.
        vm.updateForm(vm.formState, ProfileFieldEffect(vm, value, 1))
      }
      26 -> {
        val value = p1 as String
        val vm = receiver as KycFormViewModel
        // Unlike the other launches in this class, this one uses launchTask, which takes only the
        // scope and the step action.
        CoroutineLauncher.launchTask(m0_2.d(vm), KycStepAction(vm, value, null, 1))
      }
      27 -> {
        val type = p1 as IdentityDocumentType
        val vm = receiver as KycFormViewModel
        vm.updateForm(vm.formState, DispatchingLambda(7, vm, type))
      }
      28 -> {
        val value = p1 as String
        val vm = receiver as KycFormViewModel
        vm.updateForm(vm.formState, ProfileFieldEffect(vm, value, 4))
      }
      else -> {
        val value = p1 as String
        val vm = receiver as TextValueHandler
        vm.onTextChanged(value)
      }
    }
    // Every opcode other than 21 therefore yields Unit, never the result of the method it called.
    return Unit
  }
}
