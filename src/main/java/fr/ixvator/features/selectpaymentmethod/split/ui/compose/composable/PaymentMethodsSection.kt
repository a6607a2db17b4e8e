/*
 * Shows the payment-method part of the checkout screen. The screen state decides what appears: a
 * full-size loading indicator, or a column with one row for each method that is offered. The
 * shared SelectPaymentMethodViewModel is the hub. Its selected-method LiveData is read once and
 * passed to every row. Its three handlers (submit-state change, payment-state update, method
 * selection) are handed to each row, so all rows report back to the same place. Each row type also
 * has its own view model, and both installment rows use the same composable with separate view
 * models.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.config.entity.PaymentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.CardViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable.CardPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.composable.KlarnaPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm.KlarnaViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.composable.PaypalPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm.PaypalViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

/**
 * The caller owns every view model and passes them in. This composable only sends each one to the
 * matching row. The one modifier is used by whichever branch is drawn.
 */
@Composable
fun PaymentMethodsSection(
    state: PaymentMethodsState,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    cardViewModel: CardViewModel,
    installments3xViewModel: InstallmentsPaymentMethodViewModel,
    installments4xViewModel: InstallmentsPaymentMethodViewModel,
    paypalViewModel: PaypalViewModel,
    klarnaViewModel: KlarnaViewModel,
    modifier: Modifier = Modifier,
) {
    // The selection is collected as Compose state, so a change in the LiveData recomposes this
    // section and every row gets the new selection. It is null while the LiveData holds no value,
    // which lets the rows draw with nothing selected.
    val selectedPaymentMethod: PaymentMethod? by selectPaymentMethodViewModel.selectedPaymentMethodState.observeAsState()
    // Only Loading and Methods draw anything. Any other PaymentMethodsState falls to the empty
    // branch at the end, so the section draws nothing for it.
    when (state) {
        is PaymentMethodsState.Loading -> LoadingContent(
            isLoading = true,
            modifier = modifier.fillMaxSize(),
        )

        is PaymentMethodsState.Methods -> {
            // Rows stack from the top and line up at the start edge. The column fills the width
            // but not the height, so the section is only as tall as its rows.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows keep the order of state.methods. A method listed twice is drawn twice, and
                // both copies share the same view model. An empty list gives an empty column.
                for (method in state.methods) {
                    // Each case matches by equality with a PaymentMethod value. A method with no
                    // case here hits the empty else branch and is skipped without an error.
                    when (method) {
                        // The card row gets the card view model. Like the other rows, it gets the
                        // shared handlers as method references, so selection and payment-state
                        // changes flow back to selectPaymentMethodViewModel.
                        PaymentMethod.Card -> {
                            CardPaymentMethod(
                                viewModel = cardViewModel,
                                selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                                selectedPaymentMethod = selectedPaymentMethod,
                                method = method,
                                onPaymentMethodSubmitStateChange = selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange,
                                onPaymentStateUpdate = selectPaymentMethodViewModel::onPaymentStateUpdate,
                                updateSelectedPaymentMethod = selectPaymentMethodViewModel::onSelectPaymentMethod,
                            )
                        }

                        // Same wiring as the card row, but with the PayPal view model and
                        // composable.
                        PaymentMethod.Paypal -> {
                            PaypalPaymentMethod(
                                viewModel = paypalViewModel,
                                selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                                selectedPaymentMethod = selectedPaymentMethod,
                                method = method,
                                onPaymentMethodSubmitStateChange = selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange,
                                onPaymentStateUpdate = selectPaymentMethodViewModel::onPaymentStateUpdate,
                                updateSelectedPaymentMethod = selectPaymentMethodViewModel::onSelectPaymentMethod,
                            )
                        }

                        // Same wiring again, with the Klarna view model and composable.
                        PaymentMethod.Klarna -> {
                            KlarnaPaymentMethod(
                                viewModel = klarnaViewModel,
                                selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                                selectedPaymentMethod = selectedPaymentMethod,
                                method = method,
                                onPaymentMethodSubmitStateChange = selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange,
                                onPaymentStateUpdate = selectPaymentMethodViewModel::onPaymentStateUpdate,
                                updateSelectedPaymentMethod = selectPaymentMethodViewModel::onSelectPaymentMethod,
                            )
                        }

                        // The cast requires the matched value to be an InstallmentsPaymentMethod,
                        // or it throws ClassCastException. The no-fees promo config is read from
                        // the remote config repository each time this row recomposes.
                        PaymentMethod.Installments3x -> {
                            InstallmentsPaymentMethod(
                                viewModel = installments3xViewModel,
                                selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                                selectedPaymentMethod = selectedPaymentMethod,
                                method = method as InstallmentsPaymentMethod,
                                installmentsNoFeesPromoConfig = RemoteConfig.repository.get(PaymentRemoteConfigs.InstallmentsNoFeesPromo),
                                updateSelectedPaymentMethod = selectPaymentMethodViewModel::onSelectPaymentMethod,
                                onPaymentMethodSubmitStateChange = selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange,
                                onPaymentStateUpdate = selectPaymentMethodViewModel::onPaymentStateUpdate,
                            )
                        }

                        // This uses the same composable and the same promo config key as the 3x
                        // row. It differs only in its own view model, so the 3x and 4x rows keep
                        // separate state.
                        PaymentMethod.Installments4x -> {
                            InstallmentsPaymentMethod(
                                viewModel = installments4xViewModel,
                                selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                                selectedPaymentMethod = selectedPaymentMethod,
                                method = method as InstallmentsPaymentMethod,
                                installmentsNoFeesPromoConfig = RemoteConfig.repository.get(PaymentRemoteConfigs.InstallmentsNoFeesPromo),
                                updateSelectedPaymentMethod = selectPaymentMethodViewModel::onSelectPaymentMethod,
                                onPaymentMethodSubmitStateChange = selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange,
                                onPaymentStateUpdate = selectPaymentMethodViewModel::onPaymentStateUpdate,
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        else -> {}
    }
}
