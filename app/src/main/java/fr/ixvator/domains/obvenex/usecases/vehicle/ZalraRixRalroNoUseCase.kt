/*
 * Contract for wallet eligibility by ad type and subcategory, for whether a wallet is needed, and
 * for creating one from a name.
 */
package fr.ixvator.domains.obvenex.usecases.vehicle

interface ZalraRixRalroNoUseCase {
    fun isEligibleToWallet(adTypeId: String, subCategoryId: String): Boolean
    suspend fun needsWallet(): Boolean
    suspend fun createWallet(firstName: String, lastName: String)
}
