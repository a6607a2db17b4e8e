/*
 * Contract for signalling content expiry, with the signals exposed as a stream.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import kotlinx.coroutines.flow.Flow

interface ExpireActiveContentUseCase {
    val expireContent: Flow<ExpireContent>
    suspend operator fun invoke()
}
