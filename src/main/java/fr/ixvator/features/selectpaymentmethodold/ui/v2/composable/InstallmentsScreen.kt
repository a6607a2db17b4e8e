/*
 * Renders the installments payment step by filling the slots of the shared PaymentDetailScreen: a
 * fixed header, a centred title row of two images, and the installments form body. It holds no
 * state of its own. Form values, the simulation, the price summary and the pay-button state all
 * come from the caller. Every user event goes straight back through the callbacks: edits and focus
 * loss, city picks, and the pay tap.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.InputType
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodBody
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary

/**
 * Recomposes whenever the caller passes a new formState, simulation, priceSummary or
 * payButtonState; a null simulation is forwarded unchanged to the body.
 */
@Composable
internal fun InstallmentsScreen(
    modifier: Modifier = Modifier,
    formState: InstallmentsPaymentMethodViewModel.FormState,
    method: InstallmentsPaymentMethod,
    simulation: InstallmentsSimulation?,
    priceSummary: PriceSummary,
    payButtonState: PayButtonState,
    onInputChange: (InputType, String) -> Unit,
    onInputLostFocus: (InputType) -> Unit,
    onSelectSuggestedCity: (City) -> Unit,
    onPayClick: () -> Unit
) {
    // The header string is the same for both installment counts; only the badge in the title row
    // changes with method.
    PaymentDetailScreen(
        modifier = modifier,
        header = stringResource(R.string.select_payment_method_old_installments_continue_oney),
        payButtonState = payButtonState,
        priceSummary = priceSummary,
        onPayClick = onPayClick,
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both images pass a null content description, so accessibility services treat
                // them as decorative; the wide logo gets a fixed 70 by 23 dp box.
                Illustration(
                    modifier = Modifier.size(
                        width = 70.dp,
                        height = 23.dp
                    ),
                    contentDescription = null,
                    resourceId = R.drawable.select_payment_method_old_oney_logo
                )

                // The row centres the whole group horizontally and lines up the 23 dp logo and the
                // 30 dp badge on their vertical centres.
                HorizontalSpacer(space = 8.dp)

                // The when is used as a value with no else branch, so it must cover every
                // InstallmentsPaymentMethod; a new installment count will not compile until it is
                // given a badge here.
                Illustration(
                    modifier = Modifier.size(size = 30.dp),
                    contentDescription = null,
                    resourceId = when (method) {
                        PaymentMethod.Installments3x -> R.drawable.select_payment_method_old_oney_3x
                        PaymentMethod.Installments4x -> R.drawable.select_payment_method_old_oney_4x
                    }
                )
            }
        },
        content = {
            InstallmentsPaymentMethodBody(
                formState = formState,
                simulation = simulation,
                onInputChange = onInputChange,
                onInputLostFocus = onInputLostFocus,
                onSelectSuggestedCity = onSelectSuggestedCity
            )
        }
    )
}
