package fr.ixvator.dalrotix.provider

import fr.ixvator.dalrotix.entities.NewAdDeposit

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, this class provides the deposit wrapper which is a container for attributes.
 */
@Singleton
class NewAdDepositProvider @Inject constructor() {
    private var currentId: UUID? = null
    private var adDeposit: NewAdDeposit? = null
    val currentAdDeposit: NewAdDeposit
        get() = adDeposit ?: throw IllegalStateException("Deposit must be started by createNewAdDeposit before accessing the NewAdDeposit object")

    fun setCurrentAdDeposit(uuid: UUID, deposit: NewAdDeposit) {
        currentId = uuid
        adDeposit = deposit
    }

    /**
     * Calling again with the current id keeps the existing deposit and only clears the page
     * registry, so pages can be registered afresh.
     */
    fun createNewAdDeposit(uuid: UUID): NewAdDeposit {
        // Same deposit session: keep the current deposit, only reset the registered pages
        if (currentId == uuid && adDeposit != null) {
            depositPageRegistry.clear()
            // Non-null is checked in the condition above, since destroying keeps currentId.
            return adDeposit!!
        }
        currentId = uuid
        return NewAdDeposit().also { adDeposit = it }
    }

    /**
     * An id other than the current one is ignored, so a stale screen cannot wipe a newer deposit;
     * currentId is kept after destroying.
     */
    fun destroyNewAdDeposit(uuid: UUID) {
        if (uuid == currentId) {
            adDeposit = null
            depositPageRegistry.clear()
        }
    }

    val currentRegistry: DepositPageRegistry
        get() = depositPageRegistry

    private val depositPageRegistry: DepositPageRegistry = DepositPageRegistry()
}
