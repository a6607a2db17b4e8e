/*
 * Five transaction states with lowercase names; CANCEL's name is cancelled.
 */
package fr.ixvator.p2pcore

enum class TransactionStatus(val statusName: String) {
    WAITING("waiting"),
    CANCEL("cancelled"),
    VALIDATION("validation"),
    DISPUTE("dispute"),
    ACTION("action")
}
