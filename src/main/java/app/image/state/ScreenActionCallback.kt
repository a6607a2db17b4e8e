/*
 * Wraps one bound callable reference as a no-argument action, with actionId selecting the
 * behaviour and receiver holding the bound object that each branch casts to the type it expects.
 * Branches either hand a coroutine object to BuildersKt.C or launch a block in the receiver's
 * viewModelScope, or pass a copied state with a new navigation event or footer state to
 * savedState.e under a "saved_state:" key, or call a close, dismiss, finish or back method
 * directly. The id and the bound receiver must match, since an id paired with a receiver of
 * another type fails with ClassCastException when invoked. Any id not listed, including negative
 * ones, falls through to the last branch.
 */
package app.image.state

import actionhandlers.ScreenActionHandler
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import closing.CloseHandler
import com.fenlelia.features.welrera.ui.BackEventEmitter
import com.fenlelia.features.welrera.ui.BackNavigationCoroutine
import com.fenlelia.features.welrera.ui.ChoosePhotoSearchCoroutine
import com.fenlelia.features.welrera.ui.CropPictureCoroutine
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import com.fenlelia.features.welrera.ui.ShowDiscoveryEffect
import com.fenlelia.libraries.kyc.compose.modal.KycKnowMoreModalFragment
import coroutineblocks.IndexedSuspendBlock
import dualaction.DualActionBlock
import dualaction.DualActionViewModel
import ewalletpayment.EWalletPaymentClicked
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState
import fr.ixvator.features.dallatra.emailselection.EmailSelectionViewModel
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionState
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionViewModel
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationViewModel
import fr.ixvator.features.dralatra.ui.profile.PrivateSpaceRefreshBlock
import fr.ixvator.features.dralatra.ui.profile.ProLandlordRefreshBlock
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState
import fr.ixvator.features.dralatra.ui.profile.TenantProfileViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.model.event.PayEvent
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.libraries.paymentcore.model.EligiblePaymentMethod
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.launch
import notificationpreferences.NotificationPreferencesLaunchBlock
import app.notificationpreferences.ui.NotificationPreferencesViewModel
import paymentblocks.IndexedPaymentBlock
import paymentselection.SelectPaymentMethodViewModel
import paymenttypes.PaymentMethodType
import screens.ScreenPresenter
import app.ui.compose15.ManageDataComponents
import tracking.PageTracker
import twofactorevents.ConfirmAttemptEvent
import twofactorevents.DenyAttemptEvent

/**
 * Bound callable reference whose target action is selected by [actionId].
 */
class ScreenActionCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int,
) : k_2(arity, flags, owner, boundReceiver, name, signature), () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            // Ids 0 to 5 all expect a WelreRaViewModel receiver. Ids 0, 4 and 5 also report a page
            // after starting their coroutine: they first write step_name, action and action_value
            // into the tracker's properties map, then call PageTracker.send with the page name.
            0 -> {
                val viewModel = receiver as WelreRaViewModel
                BuildersKt.C(viewModel.viewModelScope, ShowDiscoveryEffect(viewModel, null))
                val tracker = viewModel.tracker
                val properties = tracker.properties
                properties["step_name"] = "info"
                properties["action"] = "event_impression"
                // Writing null replaces any value left in the shared properties map by an earlier
                // action, such as "preview" written by id 4.
                properties["action_value"] = null
                PageTracker.send(tracker, "visual_search-search_by_image-info")
            }
            1 -> {
                val viewModel = receiver as WelreRaViewModel
                BuildersKt.C(viewModel.viewModelScope, ChoosePhotoSearchCoroutine(viewModel, null))
            }
            2 -> {
                val viewModel = receiver as WelreRaViewModel
                BuildersKt.C(viewModel.viewModelScope, BackEventEmitter(viewModel, null))
            }
            3 -> {
                val viewModel = receiver as WelreRaViewModel
                BuildersKt.C(viewModel.viewModelScope, CropPictureCoroutine(viewModel, null))
            }
            4 -> {
                val viewModel = receiver as WelreRaViewModel
                BuildersKt.C(viewModel.viewModelScope, BackNavigationCoroutine(viewModel, null))
                val tracker = viewModel.tracker
                val properties = tracker.properties
                properties["step_name"] = "choose_photo"
                properties["action"] = "event_impression"
                properties["action_value"] = "preview"
                PageTracker.send(tracker, "visual_search-search_by_image-preview")
            }
            5 -> {
                val viewModel = receiver as WelreRaViewModel
                BuildersKt.C(viewModel.viewModelScope, IndexedSuspendBlock(28, null, viewModel))
                val tracker = viewModel.tracker
                val properties = tracker.properties
                properties["step_name"] = "choose_photo"
                properties["action"] = "display"
                properties["action_value"] = null
                PageTracker.send(tracker, "visual_search-search_by_image-choose_photo")
            }
            // Ids 6 and 7 run the same action, as do ids 23 and 24.
            6 -> KycKnowMoreModalFragment.dismissModal(receiver as KycKnowMoreModalFragment)
            7 -> KycKnowMoreModalFragment.dismissModal(receiver as KycKnowMoreModalFragment)
            8 -> (receiver as ScreenActionHandler).onPrimaryAction()
            9 -> (receiver as ScreenActionHandler).onSecondaryAction()
            10 -> (receiver as ScreenActionHandler).onTertiaryAction()
            11 -> {
                val viewModel = receiver as NotificationPreferencesViewModel
                viewModel.viewModelScope.launch(block = NotificationPreferencesLaunchBlock(viewModel, null, 1))
            }
            12 -> {
                val viewModel = receiver as TenantProfileViewModel
                // Ids 12 to 14 act only when the current display state is PrivateSpace. For any
                // other state the as? cast yields null and nothing is written.
                val space = viewModel.displayState.state.value as? TenantProfileDisplayState.PrivateSpace
                if (space != null) {
                    val accesses = space.sharingAccesses
                    viewModel.savedState.e(
                        space.copy(
                            navigationEvent = if (accesses.isEmpty()) {
                                TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowEmptyAccessesDialog
                            } else {
                                TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowSharingAccessesDialog(accesses)
                            },
                        ),
                        "saved_state:display",
                    )
                }
            }
            13 -> {
                val viewModel = receiver as TenantProfileViewModel
                val space = viewModel.displayState.state.value as? TenantProfileDisplayState.PrivateSpace
                if (space != null) {
                    viewModel.savedState.e(
                        space.copy(
                            navigationEvent = TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowRentalProfileDeletionDialog,
                        ),
                        "saved_state:display",
                    )
                }
            }
            14 -> {
                val viewModel = receiver as TenantProfileViewModel
                val space = viewModel.displayState.state.value as? TenantProfileDisplayState.PrivateSpace
                if (space != null) {
                    viewModel.savedState.e(
                        space.copy(
                            navigationEvent = TenantProfileDisplayState.PrivateSpace.NavigationEvent.GoToEditProfile(
                                space.profileId,
                                space.userId,
                                space.rentalFile.id,
                            ),
                        ),
                        "saved_state:display",
                    )
                }
            }
            15 -> {
                val viewModel = receiver as TenantProfileViewModel
                // Loading starts nothing. PrivateSpace and ProLandlordDisplay each launch their
                // own refresh block, which is given the state value read here.
                when (val value = viewModel.displayState.state.value) {
                    is TenantProfileDisplayState.PrivateSpace ->
                        viewModel.viewModelScope.launch(block = PrivateSpaceRefreshBlock(viewModel, value, null))
                    is TenantProfileDisplayState.ProLandlordDisplay ->
                        viewModel.viewModelScope.launch(block = ProLandlordRefreshBlock(viewModel, value, null))
                    TenantProfileDisplayState.Loading -> Unit
                }
            }
            16 -> (receiver as FragmentActivity).finish()
            17 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            // The back press goes through the hosting activity's dispatcher, and requireActivity
            // throws IllegalStateException if the fragment is not attached.
            18 -> (receiver as SelectPaymentMethodFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            19 -> {
                val viewModel = receiver as SelectPaymentMethodViewModel
                val savedState = viewModel.savedState
                val footerState = viewModel.payFooterState.state.value
                // The footer button is switched to Loading before either payment path starts, and
                // nothing in this branch switches it back.
                savedState.e(footerState.copy(buttonState = PayFooterButtonState.Loading), "saved_state:pay_footer_info")
                val paymentMethods = viewModel.transactionData().eligiblePaymentMethods
                // The e-wallet path is taken only when there is exactly one eligible method and
                // the element read from the list has type EWALLET. With an EWALLET method plus a
                // card, the else branch runs instead.
                if (paymentMethods.size == 1 &&
                    (CollectionsKt.P(paymentMethods) as EligiblePaymentMethod).type == PaymentMethodType.EWALLET
                ) {
                    viewModel.eventTracker.track(EWalletPaymentClicked(viewModel.transactionData().transaction.id))
                    viewModel.viewModelScope.launch(block = IndexedPaymentBlock(15, null, viewModel))
                } else {
                    // Otherwise a selected payment option must already be stored under
                    // "saved_state:selected_payment_option". If the value read back is null,
                    // requireNotNull throws IllegalArgumentException.
                    val method = requireNotNull(
                        viewModel.savedState.b("saved_state:selected_payment_option", false, null).d(),
                    ) as PaymentMethod
                    // For each listed PaymentMethod subtype the method itself is used unchanged as
                    // the selected method.
                    val selectedMethod = when (method) {
                        is PaymentMethod.Card,
                        is PaymentMethod.CardPayPlug,
                        is PaymentMethod.Paypal,
                        is PaymentMethod.Installments3x,
                        is PaymentMethod.Installments4x,
                        -> method
                    }
                    // The amount sent is the transaction amount minus the e-wallet deduction's
                    // amount, so 100 with a deduction of 30 gives 70, and the deduction object is
                    // sent alongside. When there is no deduction, minus receives null.
                    viewModel.payEvents.send(
                        PayEvent(
                            selectedMethod,
                            viewModel.transactionData().transaction.id,
                            viewModel.transactionData().transaction.amount.minus(
                                ManageDataComponents.eWalletDeduction(viewModel.transactionData())?.amount,
                            ),
                            ManageDataComponents.eWalletDeduction(viewModel.transactionData()),
                        ),
                    )
                }
            }
            // Ids 20 and 21 launch the same DualActionBlock and differ only in its last argument:
            // 1 for id 20 and 0 for id 21.
            20 -> {
                val viewModel = receiver as DualActionViewModel
                viewModel.viewModelScope.launch(block = DualActionBlock(viewModel, null, 1))
            }
            21 -> {
                val viewModel = receiver as DualActionViewModel
                viewModel.viewModelScope.launch(block = DualActionBlock(viewModel, null, 0))
            }
            // Ids 22 and 25 clear the pending event by passing a copy of the current UI state with
            // event set to None to updateState.
            22 -> {
                val viewModel = receiver as EmailSelectionViewModel
                viewModel.updateState(viewModel.uiState.state.value.copy(event = EmailSelectionState.Event.None))
            }
            23 -> (receiver as CloseHandler).close()
            24 -> (receiver as CloseHandler).close()
            25 -> {
                val viewModel = receiver as PasswordSelectionViewModel
                viewModel.updateState(viewModel.uiState.state.value.copy(event = PasswordSelectionState.Event.None))
            }
            26 -> (receiver as ScreenPresenter).onDismiss()
            27 -> (receiver as AuthentTwoFactorAuthNotificationActivity).finish()
            // Id 28 and the fallback both use the id of the attempt in the current UI state. Id 28
            // confirms it, while every other unlisted id, such as 29 or -1, denies it.
            28 -> {
                val viewModel = receiver as AuthentTwoFactorAuthNotificationViewModel
                viewModel.onEvent(ConfirmAttemptEvent(viewModel.uiState.state.value.attempt.id))
            }
            else -> {
                val viewModel = receiver as AuthentTwoFactorAuthNotificationViewModel
                viewModel.onEvent(DenyAttemptEvent(viewModel.uiState.state.value.attempt.id))
            }
        }
        return Unit
    }
}
