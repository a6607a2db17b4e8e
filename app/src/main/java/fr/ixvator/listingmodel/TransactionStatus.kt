/*
 * Three plain states; separate from the string-backed p2pcore TransactionStatus.
 */
package fr.ixvator.listingmodel

enum class TransactionStatus {
    SOLD, PENDING, NONE
}
