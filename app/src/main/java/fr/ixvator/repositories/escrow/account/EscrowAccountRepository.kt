package fr.ixvator.repositories.escrow.account

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Account lookup and creation keyed by user id, exposed as Rx streams.
 */
interface EscrowAccountRepository {

    /**
     * Returns whether the given user has an escrow account
     */
    fun hasEscrowAccount(userId: String): Single<Boolean>

    /**
     * Creates an escrow account for the given user
     */
    fun createAccount(userId: String, firstName: String, lastName: String) : Completable
}
