package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner

import fr.ixvator.libraries.barcodescanner.tools.BarcodeImageAnalyzer

/**
 * Analyses barcodes within a stream of images.
 *
 * It reports the first barcode found to the listener when it is an ISBN.
 */
internal class IsbnBarcodeImageAnalyzer(
    private val onIsbnBarcodeFoundListener: OnIsbnBarcodeFoundListener
) : BarcodeImageAnalyzer() {

    /**
     * barcodes.first() throws on an empty list, so this relies on being called only with at least
     * one barcode.
     */
    override fun onBarcodesFound(barcodes: List<Barcode>) {
        // Only first found barcode is evaluated.
        val firstBarcode = barcodes.first()
        // Barcodes without a value are ignored
        val value = firstBarcode.rawValue ?: return

        // Any non-ISBN type is dropped silently; the listener hears nothing for it.
        when (firstBarcode.type) {
            Barcode.Type.ISBN -> onIsbnBarcodeFoundListener.onIsbnBarcodeFound(value)
            else -> Unit
        }
    }

    /**
     * Analysis failures are passed through unchanged, whatever the barcode type.
     */
    override fun onBarcodeAnalyseFailed(exception: Exception) {
        onIsbnBarcodeFoundListener.onBarcodeAnalyseFailed(exception)
    }

}
