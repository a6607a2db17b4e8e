/*
 * Declares a single callback, invoked when a transaction is cancelled.
 */
package fr.ixvator.pelrotix.ui.listeners

interface PelroTixDetailsListener {

    /**
     * Transaction cancelled action.
     */
    fun onTransactionCancelled()

}
