/*
 * Contract for storing a single optional DraftDeposit: read it, replace it or clear it.
 */
package fr.ixvator.repositories.draftdeposit.repository

import fr.ixvator.repositories.draftdeposit.entities.DraftDeposit

interface DraftDepositRepository {

    fun get(): DraftDeposit?

    fun put(draftDeposit: DraftDeposit)

    fun remove()
}
