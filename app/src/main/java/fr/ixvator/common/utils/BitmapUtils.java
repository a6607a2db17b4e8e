package fr.ixvator.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Bitmap helpers for saving images to files.
 */
public class BitmapUtils {

    private static final int JPEG_QUALITY = 100;

    private BitmapUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Encodes the bitmap as a JPEG (the format the app's other image writers use) and returns the
     * bytes as a stream to copy into a file.
     */
    @NonNull
    public static InputStream getByteStreamFromBitmap(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
        return new ByteArrayInputStream(outputStream.toByteArray());
    }
}
