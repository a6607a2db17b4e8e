package barcode;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * The result of a barcode detection.
 */
public interface BarcodeResult {

    /** Returns the content of the barcode. */
    public abstract String getContents();

    /** Returns the format of the barcode */
    public abstract int getFormat();

    /** Returns the location of the barcode. */
    public abstract Rect getBoundingBox();

    /** Returns the corner points of the barcode. */
    public abstract Point[] getCornerPoints();

    /**
     * Orientation of the detected barcode, as reported by the detector.
     */
    public abstract int getOrientation();
}
