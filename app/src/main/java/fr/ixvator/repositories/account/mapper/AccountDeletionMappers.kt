/*
 * Turns the backend deletion check into a two-valued status: Deletable when isDeletable is true,
 * otherwise NotDeletable.
 */
package fr.ixvator.repositories.account.mapper

import fr.ixvator.repositories.account.api.CheckForDeletionResponse
import fr.ixvator.repositories.account.entities.AccountDeletionStatus

internal fun CheckForDeletionResponse.toAccountDeletionStatus(): AccountDeletionStatus {
    return if (this.isDeletable) AccountDeletionStatus.Deletable else AccountDeletionStatus.NotDeletable
}
