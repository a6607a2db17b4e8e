/*
 * Bundles the status info, payment id, flow step and selected action into one immutable value, and
 * every field has a default, so a blank state needs no arguments.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoAction
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoActionType
import com.fenlelia.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenTransactionFlowFsm

/**
 * As a data class, it is updated through copy(), and equality compares all five fields;
 * selectedActionType is the only nullable field and starts null, while action starts at UNKNOWN.
 */
data class P2PLegacyKleinanzeigenTransactionViewModelState(
    val statusInfo: StatusInfo = StatusInfo(),
    val paymentId: String = "",
    val action: P2PLegacyKleinanzeigenTransactionFlowFsm = P2PLegacyKleinanzeigenTransactionFlowFsm.UNKNOWN,
    val selectedActionType: StatusInfoActionType? = null,
    val selectedAction: StatusInfoAction = StatusInfoAction(),
)
