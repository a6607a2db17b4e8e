/*
 * Holds the result of preparing a QR-code payment display: a validity flag, payment method type,
 * QR payload, image URL and optional message resource. Equality, hashing and the string form all
 * cover these five fields.
 */
package payments.qrcode

class QRCodeOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?,
    val qrCodeData: String?,
    val qrImageUrl: String?,
    val messageTextResource: Int?
) {
    /**
     * Checks fields in declaration order and returns false at the first mismatch. Two nullable
     * fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QRCodeOutputData) return false

        if (isValid != other.isValid) return false
        if (paymentMethodType != other.paymentMethodType) return false
        if (qrCodeData != other.qrCodeData) return false
        if (qrImageUrl != other.qrImageUrl) return false
        if (messageTextResource != other.messageTextResource) return false

        return true
    }

    /**
     * Folds each field in with factor 31, and a null field contributes 0. This keeps the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = isValid.hashCode()
        result = 31 * result + (paymentMethodType?.hashCode() ?: 0)
        result = 31 * result + (qrCodeData?.hashCode() ?: 0)
        result = 31 * result + (qrImageUrl?.hashCode() ?: 0)
        result = 31 * result + (messageTextResource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QRCodeOutputData(isValid=$isValid, paymentMethodType=$paymentMethodType, qrCodeData=$qrCodeData, qrImageUrl=$qrImageUrl, messageTextResource=$messageTextResource)"
    }


}
