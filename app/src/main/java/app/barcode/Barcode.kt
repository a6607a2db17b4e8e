/*
 * Holds a barcode's raw text value, which may be null, with its type.
 */
package app.barcode

data class Barcode(
    val rawValue: String?,
    val type: BarcodeType
)
