/*
 * Converts a repository SimulationEntity into the InstallmentsSimulation model: the entity's
 * payment method is mapped onto the 3x or 4x object, eapr is narrowed to Float, and each
 * installment entry becomes an Installment with a parsed collection date.
 */
package fr.ixvator.features.selectpaymentmethodold.model

import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import java.time.LocalDate

/**
 * Fails fast: any null field throws IllegalArgumentException instead of yielding a partial
 * simulation.
 */
internal fun SimulationEntity.toModel(): InstallmentsSimulation = InstallmentsSimulation(
    paymentMethod = when (requireNotNull(paymentMethod)) {
        SimulationEntity.PaymentMethod.INSTALLMENTS_3X -> PaymentMethod.Installments3x
        SimulationEntity.PaymentMethod.INSTALLMENTS_4X -> PaymentMethod.Installments4x
    },
    eapr = requireNotNull(eapr).toFloat(),
    totalCost = requireNotNull(totalCost),
    downPaymentAmount = requireNotNull(downPaymentAmount),
    installments = requireNotNull(installments).mapTo(ArrayList()) {
        // A null list element is rejected before its fields are read, and collectionDate is parsed
        // as an ISO-8601 date such as "2024-03-05", so any other format throws.
        InstallmentsSimulation.Installment(
            installmentAmount = requireNotNull(requireNotNull(it).installmentAmount),
            collectionDate = LocalDate.parse(requireNotNull(it.collectionDate))
        )
    }
)
