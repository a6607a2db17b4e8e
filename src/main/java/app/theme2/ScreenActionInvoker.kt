/*
 * Turns one zero-argument call into one of 29 screen actions. invoke() switches on action and
 * casts the inherited receiver to the screen type that action belongs to. It then runs that
 * screen's step: finishing or dismissing a screen, sending an event or choice to a view model,
 * updating view-model state, or starting another activity. The only value returned is Unit, so
 * callers use it for its effect alone.
 */
package app.theme2

import E0.O4_2
import Nf0.E_2
import kotlin.Unit
import Qf0.w0_2
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.closing.ClosingViewModel
import app.kycform.AcceptChoice
import app.kycform.ChoiceMade
import app.kycform.DeclineChoice
import app.legal.GalneMexSiretViewModel
import app.legal.LegalLinkLauncher
import app.navigation.HomeNavigator
import app.navigation.PelroTixDetailsNavigator
import app.p2p.state.AuthState
import app.p2p.state.AuthViewModel
import app.payment.viewmodel.EventViewModel
import app.shipping3.OrderEventFirst
import app.shipping3.OrderEventSecond
import dorranix.ui.terms.CancelEventCollector
import dorranix.ui.terms.CancelWaitViewModel
import com.fenlelia.features.theming.ThemeActivity
import fr.ixvator.features.p2pavailabilityconfirmation.AvailabilityConfirmedAwaitingLabelActivity
import fr.ixvator.features.p2pavailabilityconfirmation.TransactionCancellationActivity
import fr.ixvator.features.paymentconfirmation.ui.verticals.premium.PaymentConfirmationPremiumFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment
import fr.ixvator.kyc.presentation.AutoKycFormViewModel
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity
import fr.ixvator.kyc.ui.auto.confirmation.AutoKycDoneFragment
import fr.ixvator.navigationtarget.MessagingTarget

// Function references of several screens share this class; the action index selects the target.
public class ScreenActionInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField public val action: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, boundReceiver, name, signature), kotlin.jvm.functions.Function0 {

    /**
     * Every branch returns Unit.INSTANCE; the action number fixed at construction decides which receiver
     * type the cast expects, so a mismatched pair fails with a ClassCastException.
     */
    override fun invoke(): Any {
        // Any action outside 0–28, negative values included, takes the else branch, which expects
        // an AutoKycDoneFragment receiver.
        when (action) {
            0 -> {
                (receiver as ThemeActivity).finish()
                return Unit.INSTANCE
            }
            1 -> {
                (receiver as DralaTraSharingDialogFragment).dismiss()
                return Unit.INSTANCE
            }
            2 -> {
                // Actions 2 and 3 differ only in the last CancelEventCollector argument, 0 or 1.
                // Both pass it together with the view model's viewModelScope to E_2.B.
                val vm = receiver as CancelWaitViewModel
                E_2.B(vm.viewModelScope, null, null, CancelEventCollector(vm, null, 0), 3)
                return Unit.INSTANCE
            }
            3 -> {
                val vm = receiver as CancelWaitViewModel
                E_2.B(vm.viewModelScope, null, null, CancelEventCollector(vm, null, 1), 3)
                return Unit.INSTANCE
            }
            4 -> {
                val vm = receiver as AutoKycFormViewModel
                // Actions 4, 5 and 8 each hand launchExclusive the view model's currentJob and a
                // bP.m_2 built with 4, 0 or 1 respectively.
                vm.launchExclusive(vm.currentJob, bP.m_2(vm, 4))
                return Unit.INSTANCE
            }
            5 -> {
                val vm = receiver as AutoKycFormViewModel
                vm.launchExclusive(vm.currentJob, bP.m_2(vm, 0))
                return Unit.INSTANCE
            }
            6 -> {
                (receiver as AutoKycFormViewModel).onBackClicked()
                return Unit.INSTANCE
            }
            7 -> {
                val vm = receiver as AutoKycFormViewModel
                // pendingChoice is assigned before onEvent, so anything reading it while
                // ChoiceMade is handled already sees AcceptChoice. Action 12 follows the same
                // order with DeclineChoice.
                vm.pendingChoice = AcceptChoice
                vm.onEvent(ChoiceMade)
                return Unit.INSTANCE
            }
            8 -> {
                val vm = receiver as AutoKycFormViewModel
                vm.launchExclusive(vm.currentJob, bP.m_2(vm, 1))
                return Unit.INSTANCE
            }
            9 -> {
                (receiver as AutoKycFormViewModel).onHelpClicked()
                return Unit.INSTANCE
            }
            10 -> {
                (receiver as AutoKycFormViewModel).onContinueClicked()
                return Unit.INSTANCE
            }
            11 -> {
                (receiver as AutoKycFormComposeActivity).finish()
                return Unit.INSTANCE
            }
            12 -> {
                val vm = receiver as AutoKycFormViewModel
                vm.pendingChoice = DeclineChoice
                vm.onEvent(ChoiceMade)
                return Unit.INSTANCE
            }
            13 -> {
                (receiver as ClosingViewModel).close()
                return Unit.INSTANCE
            }
            14 -> {
                val vm = receiver as AuthViewModel
                val stateFlow: w0_2 = vm.state
                var value: Any?
                do {
                    value = stateFlow.value
                } while (!stateFlow.j(value, (value as AuthState).copy(auth = vm.currentAuth())))
                return Unit.INSTANCE
            }
            15 -> {
                (receiver as AvailabilityConfirmedAwaitingLabelActivity).finish()
                return Unit.INSTANCE
            }
            16 -> {
                val activity = receiver as AvailabilityConfirmedAwaitingLabelActivity
                val navigator: PelroTixDetailsNavigator = activity.pelroTixDetailsNavigator
                // transactionId.value must be a String or the cast throws. The details screen is
                // started before this activity finishes.
                activity.startActivity(navigator.newIntent(activity, activity.transactionId.value as String))
                activity.finish()
                return Unit.INSTANCE
            }
            17 -> {
                val activity = receiver as AvailabilityConfirmedAwaitingLabelActivity
                val navigator: HomeNavigator = activity.homeNavigator
                // The intent targets MessagingTarget, with null for the other two arguments.
                activity.startActivity(navigator.newIntent(null, MessagingTarget, null))
                activity.finish()
                return Unit.INSTANCE
            }
            18 -> {
                // Actions 18 and 20 run the same call, as do 19 and 21.
                TransactionCancellationActivity.launchCancellationReason(receiver as TransactionCancellationActivity)
                return Unit.INSTANCE
            }
            19 -> {
                (receiver as TransactionCancellationActivity).finish()
                return Unit.INSTANCE
            }
            20 -> {
                TransactionCancellationActivity.launchCancellationReason(receiver as TransactionCancellationActivity)
                return Unit.INSTANCE
            }
            21 -> {
                (receiver as TransactionCancellationActivity).finish()
                return Unit.INSTANCE
            }
            22 -> {
                (receiver as O4_2).b()
                return Unit.INSTANCE
            }
            23 -> {
                ((receiver as PaymentConfirmationPremiumFragment).orderEvent.value as EventViewModel).sendEvent(OrderEventFirst)
                return Unit.INSTANCE
            }
            24 -> {
                ((receiver as PaymentConfirmationPremiumFragment).orderEvent.value as EventViewModel).sendEvent(OrderEventSecond)
                return Unit.INSTANCE
            }
            25 -> {
                (receiver as DralaTraDeleteLinkDialogFragment).dismiss()
                return Unit.INSTANCE
            }
            26 -> {
                val viewModel = receiver as GalneMexSiretViewModel
                // Actions 26 to 28 differ only in LegalLinkLauncher's last argument: 0, 1 or 2.
                E_2.B(viewModel.viewModelScope, null, null, LegalLinkLauncher(viewModel, null, 0), 3)
                return Unit.INSTANCE
            }
            27 -> {
                val viewModel = receiver as GalneMexSiretViewModel
                E_2.B(viewModel.viewModelScope, null, null, LegalLinkLauncher(viewModel, null, 1), 3)
                return Unit.INSTANCE
            }
            28 -> {
                val viewModel = receiver as GalneMexSiretViewModel
                E_2.B(viewModel.viewModelScope, null, null, LegalLinkLauncher(viewModel, null, 2), 3)
                return Unit.INSTANCE
            }
            else -> {
                val fragment = receiver as AutoKycDoneFragment
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    // -1 is Activity.RESULT_OK. The result and finish happen only when
                    // fragment.activity is non-null, but dismiss() runs either way.
                    activity.setResult(-1)
                    activity.finish()
                }
                fragment.dismiss()
                return Unit.INSTANCE
            }
        }
    }
}
