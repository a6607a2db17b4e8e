/*
 * Turns a numbered set of bound callbacks into one Function0. Each instance holds a receiver and a
 * callIndex, and invoke casts the receiver to the type that index expects and runs one action on
 * it. The actions write saved state on the pickup-code, order-launch and verification view models,
 * hand coroutines to CoroutineLauncher with a view model's scope, finish an activity, go back,
 * dismiss dialogs, or show a bottom sheet or dialog from a fragment. Where a branch both writes
 * saved state and launches a coroutine, the write comes first. Index 27 returns a new fragment;
 * every other index returns Unit.
 */
package app.callbacks7

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import app.collections.ListUtils
import app.navigation2.BottomSheetNavigator
import app.numberplate.AccountPortalFactory
import app.room.tracker.CoroutineLauncher
import errors.AwarenessBannerType
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeState
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import fr.ixvator.features.dralatra.ui.premium.GoToInitOrderEmitter
import fr.ixvator.features.dralatra.ui.premium.LoadUpsellStateCoroutine
import fr.ixvator.features.dralatra.ui.premium.launchorder.InitOrderFetchCoroutine
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState
import fr.ixvator.features.dralatra.ui.premium.verification.OpenVerificationWebview
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationViewModel
import fr.ixvator.libraries.searchtoppanel.ui.ListingTypeDialogFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.k_2
import dalbevia.DalbeViaViewModel
import dalbevia.DalbeViaViewModelCoroutine
import dalbevia.listeners.ClosePickupCodeContinuation
import dalbevia.listeners.PickupCodeViewModel
import profilepicture.ProfilePictureEditFragmentFactory
import providers.ModalFragmentProvider

/**
 * Reference metadata goes to the superclass unchanged. Only callIndex picks the branch of invoke,
 * and each branch casts the receiver to its own type, so a receiver that does not match its index
 * throws ClassCastException.
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    private val callIndex: Int,
) : k_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    // Each callIndex stands for one bound function reference on its receiver
    override fun invoke(): Any? {
        // Several indices share one effect. 3, 4, 5, 7, 10, 11, 12, 14 and 15 all finish the
        // activity; 2, 9 and 13 all call goToCancel; 17 and 23 both go back; 24 and 25 both send
        // Dismiss.
        when (callIndex) {
            0 -> {
                val receiver = receiver as DalbeViaViewModel
                // Only hands viewModelScope and a DalbeViaViewModelCoroutine to CoroutineLauncher.
                // Unlike index 1, no saved state is written first.
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    block = DalbeViaViewModelCoroutine(receiver, null, 2)
                )
            }

            1 -> {
                val receiver = receiver as PickupCodeViewModel
                // Stores a copy of the current uiState with pickupCodeState set to Loading under
                // "handle:pickup_code" before the close coroutine is launched, so Loading is
                // already saved when ClosePickupCodeContinuation starts. The copy keeps every
                // other field as it is.
                receiver.savedStateHandle.set(
                    "handle:pickup_code",
                    receiver.uiState.value.copy(pickupCodeState = PickupCodeState.Loading)
                )
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    block = ClosePickupCodeContinuation(receiver, null)
                )
            }

            2 -> {
                val receiver = receiver as PickupCodeViewModel
                receiver.goToCancel()
            }

            3 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            4 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            5 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            6 -> {
                val receiver = receiver as PickupCodeViewModel
                val value = receiver.uiState.value
                val previousStep = receiver.uiState.value.previousPickupStep
                // Steps back one step. If previousPickupStep is S, the stored pickupStep becomes
                // S; if it is null, it becomes Close. The copy leaves previousPickupStep itself
                // unchanged.
                receiver.savedStateHandle.set(
                    "handle:pickup_code",
                    value.copy(pickupStep = previousStep ?: PickupCodeStep.Close)
                )
            }

            7 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            8 -> {
                val receiver = receiver as PickupCodeViewModel
                val value = receiver.uiState.value
                val currentStep = receiver.uiState.value.pickupStep
                // Moves to GetPickupCodeSuccess and records the step it came from, which index 6
                // reads. From step S this stores success with previous S, and a later index 6
                // restores S.
                receiver.savedStateHandle.set(
                    "handle:pickup_code",
                    value.copy(
                        pickupStep = PickupCodeStep.GetPickupCodeSuccess,
                        previousPickupStep = currentStep
                    )
                )
            }

            9 -> {
                val receiver = receiver as PickupCodeViewModel
                receiver.goToCancel()
            }

            10 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            11 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            12 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            13 -> {
                val receiver = receiver as PickupCodeViewModel
                receiver.goToCancel()
            }

            14 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            15 -> {
                val receiver = receiver as LanmeTraPickupCodeActivity
                receiver.finish()
            }

            16 -> {
                val receiver =
                    receiver as fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderViewModel
                val value = receiver.orderState.value
                val loading = LaunchOrderState.OrderIdState.Loading
                // Same order as index 1: orderIdState is saved as Loading under
                // "saved_state:init_order" before InitOrderFetchCoroutine is launched. The copy
                // keeps the rest of orderState.
                receiver.savedStateHandle.set(
                    "saved_state:init_order",
                    value.copy(orderIdState = loading)
                )
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    block = InitOrderFetchCoroutine(receiver, null)
                )
            }

            17 -> {
                val receiver = receiver as OnBackPressedDispatcher
                // The androidx dispatcher runs its enabled back callbacks, or falls back to its
                // default action when none is enabled.
                receiver.onBackPressed()
            }

            18 -> {
                val receiver =
                    receiver as fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel
                val jobDelegate =
                    receiver.verificationJob
                val savedState =
                    receiver.savedStateHandle.get<VerificationState>("saved_state:verification")
                val loadedState =
                    savedState as? VerificationState.Loaded
                if (loadedState != null) {
                    val currentStep =
                        loadedState.currentStep
                    if (currentStep != null) {
                        // The job is kept in a delegated property: cancel the previous one before relaunching
                        val properties =
                            fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel.delegatedProperties
                        val previousJob = jobDelegate.getValue(properties[0])
                        if (previousJob != null)
                            previousJob.cancel(null)
                        // The new job is written back through the same delegate. This lets the
                        // next call of this index find it and cancel it before starting another
                        // webview coroutine.
                        val launchedJob = CoroutineLauncher.launch(
                            receiver.viewModelScope,
                            block = OpenVerificationWebview(
                                receiver,
                                currentStep,
                                loadedState,
                                null
                            )
                        )
                        jobDelegate.setValue(properties[0], launchedJob)
                    }
                }
            }

            19 -> {
                val receiver =
                    receiver as fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel
                val savedState = receiver.savedStateHandle.get<VerificationState>("saved_state:verification")
                val loadedState =
                    savedState as? VerificationState.Loaded
                if (loadedState != null) {
                    // Merges the current step into stepsToDo. The first part of the result becomes
                    // the new currentStep and the last part the new stepsToDo, saved under the
                    // same key. A non-Loaded state leaves the saved state untouched.
                    val list =
                        ListUtils.combine(loadedState.stepsToDo, loadedState.currentStep)
                    receiver.savedStateHandle.set(
                        "saved_state:verification",
                        loadedState.copy(
                            currentStep = ListUtils.first(list),
                            stepsToDo = ListUtils.last(list)
                        )
                    )
                }
            }

            20 -> {
                val receiver =
                    receiver as fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel
                // Closing is left to the view model. Unlike indices 18 and 19, saved state is
                // neither read nor written here.
                receiver.close()
            }

            21 -> {
                val receiver =
                    receiver as fr.ixvator.features.dralatra.ui.premium.UpsellViewModel
                // Loading the upsell state happens only inside the launched coroutine. This branch
                // writes no Loading state beforehand.
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    block = LoadUpsellStateCoroutine(receiver, null)
                )
            }

            22 -> {
                val receiver =
                    receiver as fr.ixvator.features.dralatra.ui.premium.UpsellViewModel
                // Going to the order-init step is also done in a coroutine, so this call returns
                // before the emitter has run.
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    block = GoToInitOrderEmitter(receiver, null)
                )
            }

            23 -> {
                val receiver = receiver as OnBackPressedDispatcher
                receiver.onBackPressed()
            }

            24 -> {
                val receiver = receiver as TransferNegotiationViewModel
                // Index 25 sends this same Dismiss event, so either index can serve as the dismiss
                // callback.
                receiver.updateState(
                    event = TransferNegotiationState.TransferNegotiationEvent.Dismiss
                )
            }

            25 -> {
                val receiver = receiver as TransferNegotiationViewModel
                receiver.updateState(
                    event = TransferNegotiationState.TransferNegotiationEvent.Dismiss
                )
            }

            26 -> {
                val receiver = receiver as ListingTypeDialogFragment
                // Dismisses the listing-type dialog through its own dismiss call.
                receiver.dismiss()
            }

            27 -> {
                // This cast only checks the receiver's type. The new AccountPortalPartFragment
                // becomes the invoke result instead of Unit.
                receiver as AccountPortalFactory
                return AccountPortalPartFragment()
            }

            28 -> {
                val receiver = receiver as AccountPortalPartFragment
                // Both the fragment manager and the container come from the hosting activity, not
                // from the fragment's child manager. requireActivity throws IllegalStateException
                // if the fragment is not attached.
                val supportFragmentManager =
                    receiver.requireActivity().supportFragmentManager
                val activity = receiver.requireActivity()
                val contentView = activity.findViewById<View>(android.R.id.content)
                // The id of the activity's android.R.id.content view becomes the container. The
                // sheet is shown with a fixed tag, tryResume set to false, and the provider number
                // passed as given.
                val containerId = contentView.id
                BottomSheetNavigator.show(
                    childFragmentManager = supportFragmentManager,
                    containerId = containerId,
                    fragmentTag = "KycKnowMoreModalFragment",
                    tryResume = false,
                    bottomSheetFragmentProvider = ModalFragmentProvider(21)
                )
            }

            else -> {
                // Reached for callIndex 29 and for any other value not listed above, negatives
                // included.
                val receiver = receiver as AccountPortalPartFragment
                val parentFragmentManager = receiver.parentFragmentManager
                val existingFragment =
                    parentFragmentManager.findFragmentByTag("ZalvaVikPictureEditDialogFragment")
                // The tag is checked in the parent fragment manager first, so repeated calls do
                // not stack a second picture-edit dialog while one is already there. The new
                // dialog is shown under that same tag.
                if (existingFragment == null) {
                    val navigator: ProfilePictureEditFragmentFactory =
                        receiver.zalvaVikPictureEditNavigator
                    navigator.createFragment(null, AwarenessBannerType.AWARENESS_BANNER)
                        .show(parentFragmentManager, "ZalvaVikPictureEditDialogFragment")
                }
            }
        }
        // Every branch except 27 ends here, so those callbacks return Unit no matter what the
        // called method returned.
        return Unit
    }
}
