package fr.ixvator.usecases.accountibanusecase

import fr.ixvator.repositories.escrow.entities.IbanEditCodeException
import fr.ixvator.repositories.escrow.entities.IbanEditCodeResponse

// Extension functions to map the Repository entities to the Use case models
fun IbanEditCodeResponse.toUseCaseSuccess(): IbanEditCode = IbanEditCode(requireNotNull(this.location))

/**
 * Exhaustive over both exception cases, so a new case fails to compile until mapped here.
 */
fun IbanEditCodeException.toUseCaseFailure(): UpdateIbanError =
    when (this) {
        IbanEditCodeException.Network -> UpdateIbanError.Network
        IbanEditCodeException.Technical -> UpdateIbanError.Technical
    }
