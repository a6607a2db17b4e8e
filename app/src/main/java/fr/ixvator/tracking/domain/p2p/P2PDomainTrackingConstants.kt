/*
 * Holds the P2P page type and the my-transactions event names, each built by appending a "::"
 * suffix to the type prefix.
 */
package fr.ixvator.tracking.domain.p2p

object P2PDomainTrackingConstants {
    const val TYPE_P2P = "p2p"

    /**
     * MY_TRANSACTIONS
     */
    const val TYPE_MY_TRANSACTIONS = "p2p::mytransactions"
    const val EVENT_MY_TRANSACTIONS_DISPLAY_SALES =
        "$TYPE_MY_TRANSACTIONS::sale"
    const val EVENT_MY_TRANSACTIONS_DISPLAY_PURCHASES =
        "$TYPE_MY_TRANSACTIONS::purchase"
    const val VALUE_EVENT_PAGE_TYPE_TRANSACTIONS = "19"
}
