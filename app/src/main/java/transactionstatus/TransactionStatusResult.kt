package transactionstatus

/**
 * What `TransactionStatusChecker.checkTransactionStatus` tells about an ad's transaction.
 */
enum class TransactionStatusResult {
    Blocked,
    Paused,
    Pending,
    Sold,
    Allowed,
}
