/*
 * Holds one shared relative path constant for the transaction migration action.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction

object P2PLegacyKleinanzeigenTransactionConstants {

    const val P2P_LEGACY_KLEINANZEIGEN_TRANSACTION_MIGRATION_ACTION_URI = "/p2p/purchase/transaction-migration/ka/action/"
}
