/*
 * Maps the repository's simulation entity and each of its installment entries into the split
 * payment model, through the private installment mapper below.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import java.time.LocalDate

/**
 * Fails fast: any null field throws IllegalArgumentException instead of yielding a partial
 * simulation.
 */
@Suppress("ThrowsCount")
internal fun SimulationEntity.toModel(): InstallmentsSimulation {
    return InstallmentsSimulation(
        paymentMethod = when (requireNotNull(paymentMethod)) {
            // The when has no else branch, so a new entity payment method value stops this from
            // compiling until a case is added.
            SimulationEntity.PaymentMethod.INSTALLMENTS_3X -> PaymentMethod.Installments3x
            SimulationEntity.PaymentMethod.INSTALLMENTS_4X -> PaymentMethod.Installments4x
        },
        eapr = requireNotNull(eapr).toFloat(),
        totalCost = requireNotNull(totalCost),
        downPaymentAmount = requireNotNull(downPaymentAmount),
        installments = requireNotNull(installments).map { requireNotNull(it).toModel() },
    )
}

@Suppress("ThrowsCount")
private fun SimulationEntity.InstallmentEntity.toModel(): InstallmentsSimulation.Installment {
    // collectionDate must be ISO year-month-day text; otherwise LocalDate.parse throws
    // DateTimeParseException rather than IllegalArgumentException.
    return InstallmentsSimulation.Installment(
        installmentAmount = requireNotNull(installmentAmount),
        collectionDate = LocalDate.parse(requireNotNull(collectionDate)),
    )
}
