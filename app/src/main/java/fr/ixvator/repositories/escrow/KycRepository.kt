package fr.ixvator.repositories.escrow

import io.reactivex.rxjava3.core.Single

/**
 * Identity verification (KYC) data of the logged-in user's escrow account.
 */
interface KycRepository {
    /**
     * Names of the fields the user still has to provide; the list may hold nulls.
     */
    fun fetchRequiredFields(): Single<List<String?>>
}
