package fr.ixvator.domains.obvenex.usecases.escrow

/**
 * Use case in charge to create an escrow account
 */
interface ZalraRixCreateEscrowAccountUseCase {

    /**
     * Creates the escrow account
     */
    suspend operator fun invoke()
}
