/*
 * Lays out one installment simulation as a column: a payment-method icon with a description, the
 * down payment, one dated row per installment, then two closing rows for the rate and the cost.
 * LabeledPrice draws the label-and-amount rows, and the two closing rows repeat its layout inline
 * but without a bold amount. Each row merges its children's semantics, so accessibility services
 * announce a label and its value as one item.
 */
package app.payment.split

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui2.ComposeUtils
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import java.time.format.DateTimeFormatter

@Composable
@Suppress("LongMethod")
fun InstallmentsSimulationContent(
    simulation: InstallmentsSimulation,
    modifier: Modifier = Modifier
) {
    // The modifier parameter is applied here; the column always fills the width.
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Icône du mode de paiement et texte de description
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the 3x and 4x methods get an icon, and each pairs its own drawable with its own
            // accessibility description.
            when (simulation.paymentMethod) {
                PaymentMethod.Installments3x -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_payment_installments_3x),
                        contentDescription = stringResource(id = R.string.paymentMethodInstallments3xDescription)
                    )
                }
                PaymentMethod.Installments4x -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_payment_installments_4x),
                        contentDescription = stringResource(id = R.string.paymentMethodInstallments4xDescription)
                    )
                }
            }
            // Keeps a 4 dp gap between the icon and the description text.
            ComposeUtils.HorizontalSpacer(4.dp)
            // Texte de description
            Text(
                text = stringResource(id = R.string.simulationDescription),
                color = ThemeColorsLocal.current.textPrimary,
                style = ThemeTypography.current.body2
            )
        }

        // 8 dp separate the header row from the amount rows.
        ComposeUtils.VerticalSpacer(8.dp)

        LabeledPrice(
            label = stringResource(id = R.string.simulationDownPaymentLabel),
            price = simulation.downPaymentAmount
        )

        // Rows follow list order, and with an empty list only the down payment row appears.
        simulation.installments.forEach { item ->
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // Day and month are zero-padded to two digits and the year has four, separated by
            // slashes.
            val formattedCollectionDate = item.collectionDate.format(formatter)
            // The formatted date is passed as the format argument of the installment label
            // resource.
            LabeledPrice(
                label = stringResource(id = R.string.simulationInstallmentLabel, formattedCollectionDate),
                price = item.installmentAmount
            )
        }

        ComposeUtils.VerticalSpacer(8.dp)

        // Uses the same label-left, value-right layout as LabeledPrice, written inline so the
        // value is not bold.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.simulationTotalCostLabel),
                modifier = Modifier.weight(1f),
                color = ThemeColorsLocal.current.textPrimary,
                style = ThemeTypography.current.body1
            )
            // The rate's decimal point becomes a comma and a percent sign is appended, so 19.5
            // becomes "19,5%".
            Text(
                text = "${simulation.eapr}".replace(".", ",") + "%",
                modifier = Modifier.wrapContentWidth(Alignment.End),
                color = ThemeColorsLocal.current.textPrimary,
                style = ThemeTypography.current.body1
            )
        }
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.simulationFeesLabel),
                modifier = Modifier.weight(1f),
                color = ThemeColorsLocal.current.textPrimary,
                style = ThemeTypography.current.body1
            )
            // The amount comes from Price.toString as is; unlike the rate above, no separator is
            // replaced.
            Text(
                text = simulation.totalCost.toString(),
                modifier = Modifier.wrapContentWidth(Alignment.End),
                color = ThemeColorsLocal.current.textPrimary,
                style = ThemeTypography.current.body1
            )
        }
    }
}

/**
 * Draws one full-width row with the label on the left and the bold amount on the right, merged
 * into a single accessibility node.
 */
@Composable
fun LabeledPrice(
    label: String,
    price: Price,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the amount leaves free, so a long label wraps
        // instead of pushing the amount out.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f),
            color = ThemeColorsLocal.current.textPrimary,
            style = ThemeTypography.current.body1
        )
        // The amount is sized to its own text and pinned to the end of the row.
        Text(
            text = price.toString(),
            modifier = Modifier
                .wrapContentWidth(Alignment.End),
            color = ThemeColorsLocal.current.textPrimary,
            style = ThemeTypography.current.body1.bold()
        )
    }
}
