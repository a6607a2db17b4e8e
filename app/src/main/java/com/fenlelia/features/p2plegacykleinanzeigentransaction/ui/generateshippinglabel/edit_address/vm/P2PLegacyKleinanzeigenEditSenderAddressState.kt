/*
 * Carries the sender address editor's state: which user, whether a new address is being added, and
 * the address being edited.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress

data class P2PLegacyKleinanzeigenEditSenderAddressState(
    val userId: String = "",
    val isNewAddressFlow: Boolean = false,
    var currentAddress: PaymentAddress = PaymentAddress.EMPTY_ADDRESS
)
