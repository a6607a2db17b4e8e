/*
 * Extension functions that turn use-case results into this feature's state values and events. The
 * ViewModel uses them to fill the state's request result and to choose which error event to emit.
 */
package fr.ixvator.features.deleteaccount

import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarning
import fr.ixvator.features.deleteaccount.entity.DeleteAccountEvent
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.usecases.accountdeletionusecase.AccountDeletion
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError

fun AccountDeletion.toAccountDeletionRequestResult(): DeleteAccountState.AccountDeletionRequestResult {
    return when (this) {
        AccountDeletion.NotDeletable -> DeleteAccountState.AccountDeletionRequestResult.Error.NotDeletable
        AccountDeletion.AccountDeletionRequestSuccess -> DeleteAccountState.AccountDeletionRequestResult.Success
        // A failed deletion request becomes an Unknown error in the state, not an event.
        AccountDeletion.AccountDeletionRequestFailure -> DeleteAccountState.AccountDeletionRequestResult.Error.Unknown
    }
}

fun AccountDeletionWarning.toAccountDeletionRequestResult(): DeleteAccountState.AccountDeletionRequestResult {
    return when (this) {
        AccountDeletionWarning.None -> DeleteAccountState.AccountDeletionRequestResult.None
        // Only the TIN warning marks the account as deletable with a warning; None maps to the
        // plain None result.
        AccountDeletionWarning.TinWarning -> DeleteAccountState.AccountDeletionRequestResult.DeletableWithWarning
    }
}

fun AccountDeletionError.toAccountDeletionRequestErrorResult(): DeleteAccountEvent {
    return when (this) {
        AccountDeletionError.Network -> DeleteAccountEvent.NetworkError
        AccountDeletionError.Technical -> DeleteAccountEvent.TechnicalError
        // Mapping and Technical errors both become TechnicalError, so the UI treats them the same.
        AccountDeletionError.Mapping -> DeleteAccountEvent.TechnicalError
    }
}
