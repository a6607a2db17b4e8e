/*
 * Wraps a barcode result in a public field; the constructor calls its bounding-box and
 * corner-point getters but discards both results.
 */
package crypto.stream;

import barcode.BarcodeResult;

public final class CipherStreamHolder
{
    public final BarcodeResult delegate;
    
    public CipherStreamHolder(final BarcodeResult delegate) {
        super();
        this.delegate = delegate;
        delegate.getBoundingBox();
        delegate.getCornerPoints();
    }
}
