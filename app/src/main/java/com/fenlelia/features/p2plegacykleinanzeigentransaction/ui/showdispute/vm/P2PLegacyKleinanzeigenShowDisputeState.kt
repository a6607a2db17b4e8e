/*
 * Holds a dispute ticket URL, which is empty by default.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm

internal data class P2PLegacyKleinanzeigenShowDisputeState(
    val ticketUrl: String = ""
)
