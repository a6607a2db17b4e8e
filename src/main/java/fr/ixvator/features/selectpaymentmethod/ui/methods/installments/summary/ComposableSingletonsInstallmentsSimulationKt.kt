/*
 * Holds two composable lambdas that each build one InstallmentsSimulation inline and pass it to
 * InstallmentsSimulationUi. Between the two, only the payment method and the number of installment
 * entries change. The object is created on first access, and each lambda field is built once at
 * that point. Each lambda's body, including every LocalDate.now() call, runs again on each
 * composition.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import androidx.compose.runtime.Composable
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import java.time.LocalDate

// Composable lambdas rendering installments simulations built from fixed sample data.
object `ComposableSingletons$InstallmentsSimulationKt` {
    /**
     * Installments3x is paired with two Installment entries. Every date is today's date at the
     * moment the body runs, so all entries share one date.
     */
    internal var lambda_1: @Composable () -> Unit = {
        InstallmentsSimulationUi(
            simulation = InstallmentsSimulation(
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
            )
        )
    }

    /**
     * Same figures as lambda_1 except Installments4x and a third identical entry, so only the
     * payment method and list length tell the two apart.
     */
    internal var lambda_2: @Composable () -> Unit = {
        InstallmentsSimulationUi(
            simulation = InstallmentsSimulation(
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
                    )
                )
            )
        )
    }
}
