/*
 * Renders the payment-method picker for a PaymentMethodsState. It shows a full-size TextComponent
 * while loading, and otherwise one column entry per method in state.methods. Each entry is drawn
 * by the composable for its kind, which receives the shared view model, the method it draws and
 * the selected result collected from that view model. Each entry also gets three view model
 * callbacks, remembered per view model instance, so every user action flows back into one
 * SplitPaymentViewModel and its selection state flows down to every entry.
 */
package app.selectpaymentmethod.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.notificationpreferences.ui.TextComponent
import app.split.payment.SplitPaymentScreen
import app.ralrono.common.SplitPaymentViewModel
import card.CardMethodContent
import app.featureflags.FeatureSetting
import app.featureflags.InstallmentsNoFeesPromoFlag
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugScreen
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.showInstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState

/**
 * The state decides which methods are listed, while the view model supplies the current selection
 * and receives every callback.
 */
@Composable
@Suppress("LongMethod")
internal fun PaymentMethods(
    state: PaymentMethodsState,
    selectPaymentMethodViewModel: SplitPaymentViewModel,
    modifier: Modifier = Modifier,
) {
    // Collected with lifecycle awareness, so collection pauses below the started state; each new
    // value recomposes the entries, since every branch reads it.
    val selectedPaymentMethodResult by selectPaymentMethodViewModel
        .selectedPaymentMethodState.collectAsStateWithLifecycle()

    // Loading ignores any method list and lets TextComponent take all the space the caller's
    // modifier allows.
    when (state) {
        is PaymentMethodsState.Loading -> TextComponent(modifier = modifier.fillMaxSize())
        is PaymentMethodsState.Methods -> {
            Column(modifier = modifier.fillMaxWidth()) {
                // Entries keep the order of state.methods; a method listed twice is drawn twice,
                // each copy with its own remembered callbacks.
                state.methods.forEach { paymentMethod ->
                    when (paymentMethod) {
                        // Card, Paypal and CardPayPlug pass the matched method unchanged; only the
                        // installment branches narrow it to InstallmentsPaymentMethod.
                        PaymentMethod.Card -> CardMethodContent(
                            splitPaymentViewModel = selectPaymentMethodViewModel,
                            paymentMethod = selectedPaymentMethodResult,
                            displayedPaymentMethod = paymentMethod,
                            onSelectPayment = remember(selectPaymentMethodViewModel) {
                                // Keyed on the view model, remember keeps the same bound reference
                                // across recompositions and builds a new one only when a different
                                // view model instance arrives.
                                selectPaymentMethodViewModel::onSelectPaymentMethod
                            },
                            onInputChange = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange
                            },
                            onPaymentState = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentStateUpdate
                            }
                        )

                        // Paypal is drawn through the content function of the SplitPaymentScreen
                        // object, with the same view model, selection and callbacks as the other
                        // branches.
                        PaymentMethod.Paypal -> SplitPaymentScreen
                            .content(
                                splitPaymentViewModel = selectPaymentMethodViewModel,
                                paymentMethod = selectedPaymentMethodResult,
                                displayedPaymentMethod = paymentMethod,
                                onInputChange = remember(selectPaymentMethodViewModel) {
                                    selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange
                                },
                                onPaymentState = remember(selectPaymentMethodViewModel) {
                                    selectPaymentMethodViewModel::onPaymentStateUpdate
                                },
                                onSelectPayment = remember(selectPaymentMethodViewModel) {
                                    selectPaymentMethodViewModel::onSelectPaymentMethod
                                }
                            )

                        // CardPayPlug takes the view model as selectPaymentMethodViewModel and the
                        // selection callback as onSelectPaymentMethod, but receives the same
                        // values as the other branches.
                        PaymentMethod.CardPayPlug -> CardPayPlugScreen(
                            selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                            onSelectPaymentMethod = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onSelectPaymentMethod
                            },
                            paymentMethod = selectedPaymentMethodResult,
                            displayedPaymentMethod = paymentMethod,
                            onInputChange = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange
                            },
                            onPaymentState = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentStateUpdate
                            }
                        )

                        // The cast throws ClassCastException if the value equal to Installments3x
                        // is not an InstallmentsPaymentMethod, and the promo flag is read anew
                        // each time this entry composes.
                        PaymentMethod.Installments3x -> showInstallmentsPaymentMethod(
                            splitPaymentViewModel = selectPaymentMethodViewModel,
                            paymentMethod = selectedPaymentMethodResult,
                            displayedPaymentMethod = paymentMethod as InstallmentsPaymentMethod,
                            displayZeroFeesLabel = FeatureSetting.get(flag = InstallmentsNoFeesPromoFlag),
                            onSelectPayment = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onSelectPaymentMethod
                            },
                            onInputChange = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange
                            },
                            onPaymentState = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentStateUpdate
                            }
                        )

                        // Matches the 3x branch, including the cast and the flag read; only the
                        // method passed as displayedPaymentMethod differs.
                        PaymentMethod.Installments4x -> showInstallmentsPaymentMethod(
                            splitPaymentViewModel = selectPaymentMethodViewModel,
                            paymentMethod = selectedPaymentMethodResult,
                            displayedPaymentMethod = paymentMethod as InstallmentsPaymentMethod,
                            displayZeroFeesLabel = FeatureSetting.get(flag = InstallmentsNoFeesPromoFlag),
                            onSelectPayment = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onSelectPaymentMethod
                            },
                            onInputChange = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange
                            },
                            onPaymentState = remember(selectPaymentMethodViewModel) {
                                selectPaymentMethodViewModel::onPaymentStateUpdate
                            }
                        )
                    }
                }
            }
        }
    }
}
