/*
 * Renders InstallmentsSimulationsDetail once for each of three SimulationsState cases,
 * Simulations, Error and Loading, and shows the legal notice text on its own. The Simulations
 * lambda assembles its list inside the body, so the list and its LocalDate.now() dates are rebuilt
 * each time that body runs. Error and Loading carry no data. The legal text gets its string
 * through stringResource, so it follows the current locale and resources, and it takes
 * BrikkeTheme's small typography.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.libraries.compose.BrikkeTheme
import java.time.LocalDate

// Composable lambdas rendering the simulations detail states and the legal notice.
object `ComposableSingletons$InstallmentsSimulationsDetailKt` {
    /**
     * Two simulations, Installments3x with two entries and Installments4x with three, sharing the
     * same rate, down payment and total. Only the payment method and entry count tell them apart.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val simulations = listOf(
            InstallmentsSimulation(
                paymentMethod = PaymentMethod.Installments3x,
                monthlyRate = 19.31F,
                downPayment = Price(900),
                totalAmount = Price(7181),
                installments = listOf(
                    InstallmentsSimulation.Installment(
                        price = Price(6600),
                        date = LocalDate.now()
                    ),
                    InstallmentsSimulation.Installment(
                        price = Price(6600),
                        date = LocalDate.now()
                    )
                )
            ),
            InstallmentsSimulation(
                paymentMethod = PaymentMethod.Installments4x,
                monthlyRate = 19.31F,
                downPayment = Price(900),
                totalAmount = Price(7181),
                installments = listOf(
                    InstallmentsSimulation.Installment(
                        price = Price(6600),
                        date = LocalDate.now()
                    ),
                    InstallmentsSimulation.Installment(
                        price = Price(6600),
                        date = LocalDate.now()
                    ),
                    InstallmentsSimulation.Installment(
                        price = Price(6600),
                        date = LocalDate.now()
                    ),
                )
            )
        )
        InstallmentsSimulationsDetail(
            simulationsState = InstallmentsSimulationsDetailViewModel.SimulationsState.Simulations(simulations)
        )
    }

    /**
     * The Error state carries no payload, so the view has only the state itself to draw from.
     */
    internal var lambda_2: @Composable () -> Unit = {
        InstallmentsSimulationsDetail(simulationsState = InstallmentsSimulationsDetailViewModel.SimulationsState.Error)
    }

    internal var lambda_3: @Composable () -> Unit = {
        InstallmentsSimulationsDetail(simulationsState = InstallmentsSimulationsDetailViewModel.SimulationsState.Loading)
    }

    /**
     * Text stands alone here rather than inside InstallmentsSimulationsDetail, so the legal notice
     * shows without any simulation state.
     */
    internal var lambda_4: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.select_payment_method_installments_simulation_detail_legals),
            style = BrikkeTheme.typography.small
        )
    }
}
