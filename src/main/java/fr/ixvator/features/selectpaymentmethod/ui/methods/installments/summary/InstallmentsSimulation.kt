/*
 * Renders a summary of an installment payment plan from a single InstallmentsSimulation. The
 * layout runs top to bottom: a header row with an image chosen by payment method and a bank-card
 * label, a down-payment row, one dated row per installment, then the eapr and financing-cost rows.
 * InstallmentAmountRow draws each title/amount pair. Two private extensions turn dates and the
 * eapr value into display text. The previews wrap the UI in BrikkeTheme, which supplies the
 * typography styles read here through BrikkeTheme.typography.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun InstallmentsSimulationUi(
    modifier: Modifier = Modifier,
    simulation: InstallmentsSimulation,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only Installments3x and Installments4x get an image. Any other method leaves the
            // header without one, but the spacer and label below still appear.
            when (simulation.paymentMethod) {
                PaymentMethod.Installments3x -> {
                    Image(
                        painterResource(R.drawable.select_payment_method_oney_3x),
                        contentDescription = stringResource(R.string.select_payment_method_oney_3x_content_description)
                    )
                }
                PaymentMethod.Installments4x -> {
                    Image(
                        painterResource(R.drawable.select_payment_method_oney_4x),
                        contentDescription = stringResource(R.string.select_payment_method_oney_4x_content_description)
                    )
                }
                else -> {}
            }
            HorizontalSpace(8.dp)
            Text(
                stringResource(R.string.select_payment_method_installments_simulation_detail_with_bank_card),
                style = BrikkeTheme.typography.largeImportant,
            )
        }
        VerticalSpace(8.dp)
        InstallmentAmountRow(
            title = stringResource(R.string.select_payment_method_installments_simulation_detail_down_payment),
            amount = simulation.downPaymentAmount
        )
        // Adds one row per installment, in list order, below the down-payment row. An empty list
        // leaves the down payment as the only amount row.
        simulation.installments.forEach { installment ->
            InstallmentAmountRow(
                title = stringResource(
                    R.string.select_payment_method_installments_simulation_detail_date_installment,
                    installment.collectionDate.toText()
                ),
                amount = installment.installmentAmount
            )
        }

        VerticalSpace(8.dp)

        // SpaceBetween pushes the label to the left edge and the value to the right, matching the
        // layout of InstallmentAmountRow.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(stringResource(R.string.select_payment_method_installments_simulation_detail_eapr))
            Text(simulation.eapr.toEaprText())
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(stringResource(R.string.select_payment_method_installments_simulation_detail_financing_cost))
            Text(simulation.totalCost.toString())
        }
    }
}

/**
 * Shared by the down-payment row and every installment row, so changing it restyles all amount
 * lines at once. The amount uses bodyImportant, while the title keeps the default Text style.
 */
@Composable
private fun InstallmentAmountRow(
    modifier: Modifier = Modifier,
    title: String,
    amount: Price,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(title)
        Text(
            text = amount.toString(),
            style = BrikkeTheme.typography.bodyImportant,
        )
    }
}

/**
 * Produces a zero-padded day/month/four-digit-year string. A new formatter is built on every call,
 * once for each installment row per composition.
 */
private fun LocalDate.toText(): String {
    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    return this.format(formatter)
}

private fun Float.toEaprText(): String {
    // The Float's default string form gets a percent sign, and its decimal point becomes a comma.
    // For example, 2.5f becomes "2.5%" and then "2,5%".
    return "$this%".replace(".", ",")
}

@Preview(showBackground = true)
@Composable
private fun Preview_InstallmentsSimulation3x() {
    // The UI must sit inside BrikkeTheme, because it reads typography styles from it.
    BrikkeTheme {
        // Builds a fake simulation with the 3x method so the 3x image branch of the header can be
        // previewed.
        InstallmentsSimulationUi(
            simulation = FakeInstallmentsSimulationBuilder(paymentMethod = PaymentMethod.Installments3x).build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview_InstallmentsSimulation4x() {
    BrikkeTheme {
        // Same as the 3x preview, but with the 4x method, so the 4x image branch is exercised.
        InstallmentsSimulationUi(
            simulation = FakeInstallmentsSimulationBuilder(paymentMethod = PaymentMethod.Installments4x).build()
        )
    }
}
