/*
 * Translates a transaction-flow state into its matching status-info action, or into null when
 * there is none. The injected singleton holds no state, and several states collapse onto one
 * action.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.mapper

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoActionType
import com.fenlelia.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenTransactionFlowFsm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class P2PLegacyKleinanzeigenTransactionActionsMapper @Inject constructor() {

    fun mapFromAction(action: P2PLegacyKleinanzeigenTransactionFlowFsm): StatusInfoActionType? {
        // Enum entries are unique, so singleOrNull always finds exactly the passed value. The null
        // branch of ?. is therefore never taken, and the when inside does the real mapping.
        return P2PLegacyKleinanzeigenTransactionFlowFsm.entries.singleOrNull {
            it == action
        }?.run {
            // The when is exhaustive over the enum, so adding an entry forces a new branch here.
            when (action) {
                P2PLegacyKleinanzeigenTransactionFlowFsm.ACCEPT_OR_REJECT_BUYER_OFFER -> StatusInfoActionType.ACCEPT_BUYER_OFFER_ACTION
                P2PLegacyKleinanzeigenTransactionFlowFsm.GENERATE_SHIPPING_LABEL -> StatusInfoActionType.GENERATE_SHIPPING_LABEL_ACTION
                P2PLegacyKleinanzeigenTransactionFlowFsm.MARK_ITEM_AS_RECEIVED_OR_REPORT_PROBLEM_BUYER -> StatusInfoActionType.MARK_ITEM_AS_RECEIVED_ACTION
                P2PLegacyKleinanzeigenTransactionFlowFsm.MARK_ITEM_AS_SHIPPED -> StatusInfoActionType.MARK_ITEM_AS_SHIPPED_ACTION
                P2PLegacyKleinanzeigenTransactionFlowFsm.RETRIEVE_SHIPPING_LABEL,
                P2PLegacyKleinanzeigenTransactionFlowFsm.RETRIEVE_SHIPPING_TRACKING_INFO,
                -> StatusInfoActionType.RETRIEVE_SHIPPING_LABEL_ACTION
                P2PLegacyKleinanzeigenTransactionFlowFsm.REFUND_TRANSACTION -> StatusInfoActionType.REFUND_TRANSACTION_ACTION
                P2PLegacyKleinanzeigenTransactionFlowFsm.SHOW_DISPUTE -> StatusInfoActionType.SHOW_DISPUTE_ACTION
                // Both the detail-page and seller-verification states yield NO_ACTION rather than
                // null.
                P2PLegacyKleinanzeigenTransactionFlowFsm.TRANSACTION_DETAIL_PAGE,
                P2PLegacyKleinanzeigenTransactionFlowFsm.SHOW_SELLER_VERIFICATION_STATE,
                -> StatusInfoActionType.NO_ACTION
                // Showing the shipping address maps to the same action as marking the item
                // shipped.
                P2PLegacyKleinanzeigenTransactionFlowFsm.SHOW_SHIPPING_ADDRESS -> StatusInfoActionType.MARK_ITEM_AS_SHIPPED_ACTION
                // UNKNOWN is the only state that yields null, which is distinct from NO_ACTION.
                P2PLegacyKleinanzeigenTransactionFlowFsm.UNKNOWN -> null
            }
        }
    }
}
