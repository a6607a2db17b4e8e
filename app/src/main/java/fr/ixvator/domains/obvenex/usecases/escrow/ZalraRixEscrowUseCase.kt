package fr.ixvator.domains.obvenex.usecases.escrow

/**
 * Decides escrow need and eligibility and creates escrow accounts for private or professional
 * users.
 */
interface ZalraRixEscrowUseCase {

    /**
     * Check if the user needs an escrow account
     *
     * @param userId Id of the current user
     *
     * @return true if the user needs an escrow account
     */
    suspend fun needsAccount(userId: String): Boolean

    /**
     * Check if the ad is eligible to escrow
     *
     * @param adTypeId Id of the type of ad
     * @param subCategoryId Id of the sub category
     *
     * @return true if eligible to escrow
     */
    fun isEligibleToEscrow(adTypeId: String, subCategoryId: String): Boolean

    /**
     * Create an escrow account for the current user
     *
     * @param currentUserId id of the current logged in user
     * @param firstName first name of the user set by the user
     * @param lastName last name of the user set by the user
     */
    suspend fun createAccount(
        currentUserId: String,
        firstName: String,
        lastName: String,
    )

    /**
     * Create an escrow account for the currently connected professional
     *
     * @param currentUserId id of the current logged-in user
     * @param firstName first name of the user
     * @param lastName last name of the user
     * @param legalName legal name of the professional
     */
    suspend fun createAccountForPro(
        currentUserId: String,
        firstName: String,
        lastName: String,
        legalName: String,
    )
}
