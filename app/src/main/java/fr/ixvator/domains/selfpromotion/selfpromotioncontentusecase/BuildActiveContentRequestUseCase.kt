/*
 * Declares how callers obtain a fully built active-content request.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest

interface BuildActiveContentRequestUseCase {
    operator fun invoke(): ActiveContentRequest
}
