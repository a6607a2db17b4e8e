/*
 * Runs the similar-ads event handling and wires the installment payment flows to callbacks.
 * installmentsLaunch starts launchZensaTix on the owner's lifecycleScope. installmentsCollect
 * starts four collectors in the given scope and returns as soon as they are launched, because
 * launchIn does not suspend. The collectors then run until that scope is cancelled.
 */
package adview.similarads

import adview2.AdViewNavigator
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityHolder
import app.quickreply.QuickReplyNavigator
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.zensatix.SelviRioIntentFactory
import app.ralrono.common.SplitPaymentViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun LifecycleOwner.installmentsLaunch(
    activity: ActivityHolder?,
    viewModel: ZensaTixViewModel,
    navigator: AdViewNavigator,
    serviceMarker: ServiceMarker,
    adsFactory: SelviRioIntentFactory,
    quickReplyNavigator: QuickReplyNavigator,
    context: Context,
) {
    // lifecycleScope is cancelled when the owner is destroyed, so launchZensaTix runs no longer
    // than that lifecycle.
    lifecycleScope.launch {
        launchZensaTix(activity, viewModel, navigator, serviceMarker, context, adsFactory, quickReplyNavigator)
    }
}

suspend fun installmentsCollect(
    scope: CoroutineScope,
    viewModel: SplitPaymentViewModel,
    method: InstallmentsPaymentMethod,
    paymentMethodViewModel: InstallmentsPaymentMethodBaseViewModel,
    onMethodSelected: (PaymentState) -> Unit,
    onSubmit: (InstallmentsPaymentMethod, Boolean) -> Unit,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) {
    // Every split-payment UI event is passed on with this installments method, so the method's
    // view model can react to it.
    viewModel.uiEvents.asEventFlow()
        .onEach { event -> paymentMethodViewModel.onSplitPaymentEvent(event, method) }
        .launchIn(scope)
    // getStateFlow falls back to the given default when nothing is saved under this key. The
    // default is the current payment method, not yet submittable. A StateFlow gives its current
    // value to each new collector, so onSubmit is called once straight away.
    val savedState = paymentMethodViewModel.savedStateHandle.getStateFlow(
        "saved_state:submittable",
        PaymentMethodSubmitState(paymentMethodViewModel.paymentMethod, false)
    )
    savedState.onEach { onSubmit(it.paymentMethod, it.isSubmittable) }.launchIn(scope)
    // Submit events go to handleSubmitEvent together with the launcher and context, which it needs
    // to start an activity for a result.
    paymentMethodViewModel.submitFlow.onEach { handleSubmitEvent(it, launcher, context) }.launchIn(scope)
    // Each refusal value is a PaymentState and is passed to onMethodSelected as it is.
    paymentMethodViewModel.refusalFlow.onEach(onMethodSelected).launchIn(scope)
}
