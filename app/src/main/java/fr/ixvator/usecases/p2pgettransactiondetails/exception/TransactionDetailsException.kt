package fr.ixvator.usecases.p2pgettransactiondetails.exception

/**
 * Exceptions that can occur when retrieving the details of a transaction.
 */
public sealed class TransactionDetailsException {

    /**
     * Objects rather than classes, so each case is a singleton compared by identity and carries no
     * details.
     */
    public object PurchaseNotFoundException : TransactionDetailsException()

    public object InternalServerErrorException : TransactionDetailsException()

    public object GenericException : TransactionDetailsException()
}
