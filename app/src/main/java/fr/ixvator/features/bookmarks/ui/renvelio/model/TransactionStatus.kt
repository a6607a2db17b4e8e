/*
 * Lists three transaction states: sold, pending, or none.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.model

enum class TransactionStatus {
    SOLD,
    PENDING,
    NONE
}
