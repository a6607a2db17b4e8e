/*
 * Callback contract for receiving a scanned ISBN or an analysis failure.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner

internal interface OnIsbnBarcodeFoundListener {
    fun onIsbnBarcodeFound(isbn: String)

    fun onBarcodeAnalyseFailed(exception: Exception)
}
