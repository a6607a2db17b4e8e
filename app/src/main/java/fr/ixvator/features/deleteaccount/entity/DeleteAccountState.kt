/*
 * Holds the parcelable UI state for account deletion: a loading flag plus a sealed result that
 * says where the deletion request stands, from loading or a load failure to a warning, an error or
 * success.
 */
package fr.ixvator.features.deleteaccount.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.payment9.PaymentMode

@Parcelize
data class DeleteAccountState(
    val isLoading: Boolean = false,
    val accountDeletionRequestResult: AccountDeletionRequestResult = AccountDeletionRequestResult.Loading,
) : Parcelable {

    /**
     * True for every result except Loading and LoadingError, so None, Success,
     * DeletableWithWarning and both Error cases give true; it is worked out once at construction
     * and is not parcelled.
     */
    val isInteractive = accountDeletionRequestResult != AccountDeletionRequestResult.Loading && accountDeletionRequestResult != AccountDeletionRequestResult.LoadingError

    sealed interface AccountDeletionRequestResult : Parcelable {

        /**
         * Both errors still count as interactive; NotDeletable carries a PaymentMode as its
         * reason.
         */
        sealed interface Error : AccountDeletionRequestResult {

            /**
             * The account cannot be deleted.
             */
            @Parcelize
            data class NotDeletable(val reason: PaymentMode) : Error

            /**
             * Unknown reason
             */
            @Parcelize
            data object Unknown : Error
        }

        @Parcelize
        data object DeletableWithWarning : AccountDeletionRequestResult

        /**
         * Loading AccountDeletionRequestResult
         */
        @Parcelize
        data object Loading : AccountDeletionRequestResult

        @Parcelize
        data object LoadingError : AccountDeletionRequestResult

        @Parcelize
        data object None : AccountDeletionRequestResult

        /**
         * Account Deletion Request has been done and no error has occurred.
         */
        @Parcelize
        data object Success : AccountDeletionRequestResult
    }
}
