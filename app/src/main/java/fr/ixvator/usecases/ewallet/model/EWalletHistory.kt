package fr.ixvator.usecases.ewallet.model

import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Represents the entity used for the e-wallet history screen
 *
 * @property operations List of all operations made on the e-wallet
 */
data class EWalletHistory(val operations: List<EWalletOperation>) {

    /**
     * Correspond to the operation representation on one e-wallet history
     *
     * @param amount Amount of the operation
     * @param actionType Indicate the operation type (Referral, Commercial gesture, etc..)
     * @param createdAt Creation date time of the operation
     * @param updatedAt Update date time of the operation
     * @param status Status of the operation
     * @param iban Iban associated to the operation
     * @param filterTag Indicate the category of the operation
     * @param adTitle Title of the ad
     */
    @Parcelize
    data class EWalletOperation(
        val amount: Price,
        val actionType: OperationAction,
        val createdAt: ZonedDateTime,
        val updatedAt: ZonedDateTime,
        val status: OperationStatus,
        val iban: String?,
        val filterTag: FilterTag?,
        val adTitle: String?
    ) : Parcelable

    /**
     * Indicate the operation status (InProgress, Success, etc ...)
     *
     * @property InProgress Operation in progress
     * @property Success Operation was a success
     * @property Failed Operation was failed
     * @property Cancel The operation was cancelled
     * @property Refund The operation was refunded
     */
    @Parcelize
    enum class OperationStatus: Parcelable {
        /**
         * Parcelled inside EWalletOperation along with the rest of the operation.
         */
        InProgress, Success, Failed, Cancel, Refund
    }

    /**
     * Indicate a category to group the operations
     *
     * @property Earning Money enter on the balance
     * @property Expense Money out of the balance
     * @property Transfer Money transfer
     */
    enum class FilterTag {
        /**
         * filterTag is nullable on EWalletOperation, so an operation may fall into none of these
         * groups.
         */
        Earning, Expense, Transfer
    }

    sealed class OperationAction(open val operationType: OperationType): Parcelable {

        /**
         * Commercial gesture operation
         */
        @Parcelize
        object CommercialGesture: OperationAction(operationType = OperationType.Credit)

        /**
         * Money transfer on the e-wallet
         *
         * @param operationType type of the operation made in the E-wallet
         */
        @Parcelize
        data class Transfer(override val operationType: OperationType): OperationAction(operationType = operationType)

        /**
         * Money refer to the e-wallet
         */
        @Parcelize
        object Referral: OperationAction(operationType = OperationType.Credit)

        /**
         * Apply to the withdraw made to e-wallet
         */
        @Parcelize
        object Withdraw: OperationAction(operationType = OperationType.Debit)

        /**
         * Indicate the true operation direction, if it's a credit or debit
         *
         * @property Credit Money added to the e-wallet
         * @property Debit Money taken from the e-wallet
         */
        @Parcelize
        enum class OperationType: Parcelable {
            /**
             * The only true direction of money; a Transfer can be either value, so read this
             * rather than the action kind.
             */
            Credit, Debit
        }
    }
}
