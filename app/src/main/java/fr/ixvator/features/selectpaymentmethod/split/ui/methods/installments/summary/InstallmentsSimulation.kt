/*
 * Renders a summary of an installments simulation as a single Compose column. It starts with a
 * header row holding an illustration chosen by payment method and a bank-card label. Below that
 * come the down payment row and one row per scheduled installment, then the EAPR and financing
 * cost rows. The extension functions at the end turn collection dates and the EAPR float into the
 * text shown in those rows.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun InstallmentsSimulationUi(simulation: InstallmentsSimulation, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the 3x and 4x installment methods get an illustration. Any other payment method
            // draws nothing here, and the spacer and label below still render.
            when (simulation.paymentMethod) {
                PaymentMethod.Installments3x -> Illustration(
                    R.drawable.select_payment_method_split_oney_3x,
                    contentDescription = stringResource(R.string.select_payment_method_split_oney_3x_content_description),
                )

                PaymentMethod.Installments4x -> Illustration(
                    R.drawable.select_payment_method_split_oney_4x,
                    contentDescription = stringResource(R.string.select_payment_method_split_oney_4x_content_description),
                )

                else -> {}
            }

            // This spacer is added even when no illustration was drawn, so the label is then
            // indented by 4dp.
            HorizontalSpacer(4.dp)

            Text(
                text = stringResource(R.string.select_payment_method_split_installments_simulation_detail_with_bank_card),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.subhead,
            )
        }

        VerticalSpacer(8.dp)

        // The down payment always comes first. The installments follow in the order of the
        // simulation's list, so an empty list shows only the down payment row.
        InstallmentAmountRow(
            title = stringResource(R.string.select_payment_method_split_installments_simulation_detail_down_payment),
            amount = simulation.downPaymentAmount,
        )

        simulation.installments.forEach {
            // Each title fills the string resource's placeholder with the installment's collection
            // date, formatted by toText as day/month/year.
            InstallmentAmountRow(
                title = stringResource(
                    R.string.select_payment_method_split_installments_simulation_detail_date_installment,
                    it.collectionDate.toText(),
                ),
                amount = it.installmentAmount,
            )
        }

        VerticalSpacer(8.dp)

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.select_payment_method_split_installments_simulation_detail_eapr),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
            // The EAPR is held as a Float and displayed through toEaprText, so it shows a decimal
            // comma and a percent sign rather than Float's default text.
            Text(
                text = simulation.eapr.toEaprText(),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.select_payment_method_split_installments_simulation_detail_financing_cost),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
            // The financing cost is shown through Price.toString, the same formatting
            // InstallmentAmountRow uses for its amounts.
            Text(
                text = simulation.totalCost.toString(),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
        }
    }
}

/**
 * Lays out one title/amount pair across the full width, with the title at the start and the amount
 * pushed to the end. It is used for the down payment and for every installment.
 */
@Composable
fun InstallmentAmountRow(
    title: String,
    amount: Price,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = title,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2,
        )
        // The amount uses the body2 style with highlight applied, which sets it apart from the
        // plain body2 title beside it.
        Text(
            text = amount.toString(),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
                .highlight,
        )
    }
}

/**
 * Uses the pattern dd/MM/yyyy: two-digit day and month, four-digit year, separated by slashes. The
 * formatter is rebuilt on every call.
 */
fun LocalDate.toText(): String {
    return this.format(
        DateTimeFormatter.ofPattern("dd/MM/yyyy"),
    )
}

/**
 * Takes Float's default text, swaps the dot for a comma and appends a percent sign. For example,
 * 19.5f becomes "19,5%", and 3f becomes "3,0%" because Float.toString gives "3.0".
 */
fun Float.toEaprText(): String {
    return this.toString()
        .replace(".", ",")
        .plus("%")
}
