/*
 * Renders an installment payment summary as a Compose column: a header with the plan's
 * illustration and a bank-card caption, a down payment row, one dated row per remaining
 * installment, then the effective annual rate and the financing cost. InstallmentsSimulationUi
 * reads every value from one InstallmentsSimulation and hands each label-amount line to
 * InstallmentAmountRow, which pushes title and amount to opposite edges. The LocalDate and Float
 * extensions turn dates and the rate into display text, while the two previews feed fixed sample
 * simulations for the 3x and 4x plans.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random

@Preview(showBackground = true)
@Composable
fun Preview_InstallmentsSimulation3x(
    @PreviewParameter(provider = SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // A fixed seed makes the generator return the same sequence on every render, so the sample
    // collection dates stay stable between preview refreshes.
    val randomSeed = Random(183958072)

    PreviewTheme(param) {
        // Two installments plus the down payment row give the three payments of the 3x plan.
        InstallmentsSimulationUi(
            simulation = InstallmentsSimulation(
                paymentMethod = PaymentMethod.Installments3x,
                eapr = 19.31f,
                downPaymentAmount = Price(900),
                totalCost = Price(7181),

                installments = arrayListOf(
                    InstallmentsSimulation.Installment(Price(6600), randomSeed.nextLocalDate()),
                    InstallmentsSimulation.Installment(Price(6600), randomSeed.nextLocalDate()),
                ),
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_InstallmentsSimulation4x(
    @PreviewParameter(provider = SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // Same seed as the 3x preview, so the first two sample dates match it and only the third date
    // is new.
    val randomSeed = Random(183958072)

    PreviewTheme(param) {
        // Three installments plus the down payment row give the four payments of the 4x plan.
        InstallmentsSimulationUi(
            simulation = InstallmentsSimulation(
                paymentMethod = PaymentMethod.Installments4x,
                eapr = 19.31f,
                downPaymentAmount = Price(900),
                totalCost = Price(7181),

                installments = arrayListOf(
                    InstallmentsSimulation.Installment(Price(6600), randomSeed.nextLocalDate()),
                    InstallmentsSimulation.Installment(Price(6600), randomSeed.nextLocalDate()),
                    InstallmentsSimulation.Installment(Price(6600), randomSeed.nextLocalDate()),
                ),
            )
        )
    }
}

/**
 * The caller supplies a fully computed simulation; this composable only lays it out and does no
 * arithmetic on the amounts.
 */
@Composable
internal fun InstallmentsSimulationUi(
    modifier: Modifier = Modifier,
    simulation: InstallmentsSimulation
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The plan type alone chooses the illustration and its accessibility text, each branch
            // pairing a drawable with its matching string resource.
            when (simulation.paymentMethod) {
                PaymentMethod.Installments3x -> {
                    Illustration(
                        drawableRes = R.drawable.select_payment_method_old_oney_3x,
                        contentDescription = stringResource(
                            R.string.select_payment_method_old_oney_3x_content_description
                        )
                    )
                }

                PaymentMethod.Installments4x -> {
                    Illustration(
                        drawableRes = R.drawable.select_payment_method_old_oney_4x,
                        contentDescription = stringResource(
                            R.string.select_payment_method_old_oney_4x_content_description
                        )
                    )
                }
            }

            HorizontalSpacer(8.dp)

            Text(
                text = stringResource(
                    R.string.select_payment_method_old_installments_simulation_detail_with_bank_card
                ),
                style = SparkTheme.typography.body1.highlight
            )
        }

        VerticalSpacer(8.dp)

        InstallmentAmountRow(
            title = stringResource(
                R.string.select_payment_method_old_installments_simulation_detail_down_payment
            ),
            amount = simulation.downPaymentAmount
        )

        // Rows follow the list order; an empty list leaves only the down payment row above the
        // rate and cost rows.
        for (installment in simulation.installments) {
            // The date is first formatted by toText and then inserted as the argument of the
            // localized label.
            InstallmentAmountRow(
                title = stringResource(
                    R.string.select_payment_method_old_installments_simulation_detail_date_installment,
                    installment.collectionDate.toText()
                ),
                amount = installment.installmentAmount
            )
        }

        VerticalSpacer(8.dp)

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    R.string.select_payment_method_old_installments_simulation_detail_eapr
                )
            )
            // The rate is a Float rather than a Price, so it is formatted here by the Float
            // extension at the end of this file.
            Text(text = simulation.eapr.toEaprText())
        }

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    R.string.select_payment_method_old_installments_simulation_detail_financing_cost
                )
            )
            // The cost is shown through Price's own string form, the same conversion
            // InstallmentAmountRow uses for each amount.
            Text(text = simulation.totalCost.toString())
        }
    }
}

/**
 * Used for both the down payment and every installment; full width combined with SpaceBetween
 * pushes the title to the start edge and the amount to the end edge.
 */
@Composable
fun InstallmentAmountRow(
    modifier: Modifier = Modifier,
    title: String,
    amount: Price
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title)
        // Only the amount gets the highlighted style, so labels stay plain and the figures stand
        // out.
        Text(text = amount.toString(), style = SparkTheme.typography.body2.highlight)
    }
}

fun LocalDate.toText(): String {
    // Day and month are zero-padded to two digits and the year is written with four, all separated
    // by slashes.
    return this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}

// Formats the rate with a decimal comma, e.g. 19.31 -> "19,31%"
fun Float.toEaprText(): String {
    // Relies on Float.toString, so the decimals shown are whatever it prints: 19.0f gives "19,0%",
    // and very small values come out in exponent form, such as 0.0001f giving "1,0E-4%".
    return "${toString().replace(".", ",")}%"
}
