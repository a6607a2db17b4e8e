package fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner

import fr.ixvator.libraries.barcodescanner.tools.BarcodeImageAnalyzer

/**
 * A [BarcodeImageAnalyzer] for scanning ISBN barcode
 */
class IsbnBarcodeImageAnalyzer constructor(
    private val onIsbnBarcodeFoundListener: OnIsbnBarcodeFoundListener
) : BarcodeImageAnalyzer() {

    /**
     * Called when barcodes are found
     */
    override fun onBarcodesFound(barcodes: List<Barcode>) {
        // Only the first barcode is examined; any later ones in the same frame are ignored, and an
        // empty list would throw here.
        val firstFoundBarcode = barcodes.first()

        // A barcode without a raw value is dropped silently, so the listener is never called for
        // it.
        val rawBarcodeValue = firstFoundBarcode.rawValue ?: return

        // We only care about ISBN code in this analyzer
        when (firstFoundBarcode.type) {
            // Non-ISBN barcodes fall through without any callback, so scanning continues until an
            // ISBN is seen.
            Barcode.Type.ISBN -> onIsbnBarcodeFoundListener.onIsbnBarcodeFound(rawBarcodeValue)
            else              -> return /*DO NOTHING*/
        }
    }

    /**
     * Called when the barcode analysis fails.
     */
    override fun onBarcodeAnalyseFailed(exception: java.lang.Exception) {
        onIsbnBarcodeFoundListener.onBarcodeAnalyseFailed(exception)
    }

}
