package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

/**
 * The two files ShippingLabelManager saves: the shipping label as a PDF and the QR code as a JPEG
 * image; mimeType is the type given to MediaStore for the saved file.
 */
internal enum class ShippingLabelFileType(val mimeType: String) {
    SHIPPING_LABEL("application/pdf"),
    QR_CODE("image/jpeg")
}
