/*
 * Renders the payment method screen. State held in the view model's saved state handle, plus its
 * footer flow, is collected into Compose state and passed to a scaffold, whose top bar, bottom bar
 * and body each recompose when their own piece changes.
 */
package app.ralrono.common

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import zalvavo.ZalvaVoRenderer
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState
import scaffold.AdOptionsScaffold

@Composable
fun bottomBanner(navigator: ZalvaVoRenderer) {
    // showAd returns a composable lambda, and the trailing call invokes it at once, so the banner
    // is drawn at this point.
    navigator.showAd(
        data = AdData(locations = listOf(LocationKey.BottomBannerLocation.BottomBannerPpsd)),
    )()
}

@Composable
fun selectPaymentMethodContent(
    selectPaymentMethodViewModel: SplitPaymentViewModel,
    onUpNavigationClick: () -> Unit,
    zalvaVoNavigator: ZalvaVoRenderer,
    modifier: Modifier = Modifier,
) {
    val savedStateHandle = selectPaymentMethodViewModel.savedStateHandle
    // Until the key holds a value, the toolbar reads as hidden.
    val toolbarState by savedStateHandle
        .getStateFlow("saved_state:toolbar", ToolbarState.Hide)
        .collectAsState()
    // The summary is read as LiveData of any type, so it stays null until something is stored
    // under its key.
    val priceSummaryState by savedStateHandle
        .getLiveData<Any?>("saved_state:price_summary")
        .observeAsState()
    // The state starts as Loading when nothing is saved yet. Because the type is nullable, a
    // stored null passes through as null.
    val paymentMethodsState by savedStateHandle
        .getStateFlow<PaymentMethodsState?>(
            "saved_state:payment_methods",
            PaymentMethodsState.Loading
        )
        .collectAsState()
    val footerState by selectPaymentMethodViewModel.footerState.collectAsState()

    AdOptionsScaffold(
        modifier = modifier.then(e_2.c),
        topBar = {
            ToolbarContent(toolbarState = toolbarState, onBack = onUpNavigationClick)
        },

        bottomBar = {
            SelectPaymentMethodBottomBar(zalvaVoNavigator, selectPaymentMethodViewModel, footerState)
        },

        contentWindowInsets = l0.g_2.e(currentComposer).k,

        content = {
            SelectPaymentMethodBody(selectPaymentMethodViewModel, priceSummaryState, paymentMethodsState, it)
        }
    )
}
