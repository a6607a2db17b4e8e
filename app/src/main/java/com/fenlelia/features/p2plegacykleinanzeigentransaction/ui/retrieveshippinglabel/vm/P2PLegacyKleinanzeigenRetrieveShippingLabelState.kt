/*
 * Immutable screen state for retrieving a shipping label, holding identifiers, the QR code URL,
 * optional downloaded bytes and per-download progress flags.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm

/**
 * Generated equals and hashCode compare the ByteArray fields by reference, not by content, because
 * they are not overridden here.
 */
internal data class P2PLegacyKleinanzeigenRetrieveShippingLabelState(
    val userId: String = "",
    val conversationId: String = "",
    val carrierId: String = "",
    val qrCodeUrl: String = "",
    val qrCodeImageByteArray: ByteArray? = null,
    val shippingLabelByteArray: ByteArray? = null,
    val isDownloadingShippingLabel: Boolean = false,
    val isDownloadingQrCodeImage: Boolean = false,
)
