/*
 * Converts the repository draft error into the core error of the same name. The when has no else
 * branch, so any new repository error must be mapped here before this compiles.
 */
package fr.ixvator.usecases.getdraftmessage.mappers

import fr.ixvator.libraries.draftmessagecore.DraftMessageError
import fr.ixvator.repositories.draftmessage.entities.DraftMessageError as RepositoryDraftMessageError

internal fun RepositoryDraftMessageError.toDraftMessageError(): DraftMessageError = when(this) {
    RepositoryDraftMessageError.DraftNotFoundError -> DraftMessageError.DraftNotFoundError
    RepositoryDraftMessageError.UnknownError -> DraftMessageError.UnknownError
}
