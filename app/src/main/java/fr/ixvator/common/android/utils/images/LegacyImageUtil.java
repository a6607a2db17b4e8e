/*
 * Loads images from a Uri, reads their rotation and produces rotated, downscaled bitmaps and JPEG
 * thumbnail files. Rotation comes from one of two places, chosen by the Uri scheme: the MediaStore
 * orientation column for "content" Uris, or the EXIF orientation tag for "file" Uris.
 * createTemporaryThumb chains the other helpers: it reads the bounds, gets the rotation, calls
 * decodeBitmapFile (which samples and rotates), crops with ThumbnailUtils and writes the result
 * through saveTemporaryImageFile. Failures are logged and reported as a null result or a rotation
 * of 0, not thrown, except in saveTemporaryImageFile.
 */
package fr.ixvator.common.android.utils.images;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlelia.libraries.logger.Logger;
import com.fenlelia.libraries.logger.LoggerKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image Utils Class
 */
@Deprecated
public final class LegacyImageUtil {

    public static final String TEMPORARY_THUMB_FILENAME_PREFIX = "JPEG_THUMB";
    public static final String TEMPORARY_THUMB_FILENAME_SUFFIX = ".jpg";
    public static final String MEDIA_FOLDER = "images/media/";

    /**
     * Instantiation always throws, so the class is used only through its static methods.
     */
    public LegacyImageUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Decodes the stream twice: a bounds-only pass picks a power-of-two sample size, then a full
     * decode uses it, and the bitmap is rotated to match its stored orientation. A desireHeight of
     * -1 turns sampling off. Returns null when decoding fails.
     */
    public static Bitmap decodeBitmapFile(Context context, Uri uri, int desireHeight) {
        Bitmap out = null;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream returns no bitmap but fills outWidth and
            // outHeight.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // Calculate inSampleSize
            int inSampleSize = 1;
            if (desireHeight != -1) {
                // The sample size doubles until the sampled height drops below desireHeight. With
                // outHeight 1000 and desireHeight 300 the steps are 1000 (size 2), 500 (size 4),
                // then 250 stops it, so inSampleSize is 4 and the result is smaller than
                // requested.
                while (options.outHeight / inSampleSize >= desireHeight) {
                    inSampleSize *= 2;
                }
            }

            // Decode bitmap with inSampleSize set
            options = new BitmapFactory.Options();
            // A fresh Options object resets inJustDecodeBounds to false; reusing the old one would
            // decode bounds only and return no pixels.
            options.inSampleSize = inSampleSize;
            // The stream is reopened because the bounds pass has already read the first one.
            inputStream = context.getContentResolver().openInputStream(uri);
            out = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
        } catch (IOException e) {
            Logger logger = LoggerKt.getLogger();
            logger.log(Logger.Priority.ERROR, "LegacyImageUtil", "An error occurred while decoding bitmap file");
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", LoggerKt.asLog(e));
        }
        if (out == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        final float angle = rotationForImage(context, uri);
        if (angle != 0f) {
            matrix.preRotate(angle);
        }
        // With angle 0 the matrix is the identity and the copy keeps its size; with 90 or 270 the
        // width and height swap.
        out = Bitmap.createBitmap(out, 0, 0, out.getWidth(), out.getHeight(), matrix, true);
        return out;
    }

    /**
     * @param source      the bitmap to work on
     * @param sideMaxSize the size that should be the longest one when scale is applied
     * @return the scaled {@link Bitmap}
     */
    @NonNull
    public static Bitmap downscaleOnMaxSideSize(
            @NonNull final Bitmap source,
            final int sideMaxSize
    ) {
        // Get the source image's dimensions
        int widthSrc = source.getWidth();
        int heightSrc = source.getHeight();

        // The scale is taken from the longer side, and a square image uses the width. A 4000x3000
        // source with sideMaxSize 1000 gives 0.25, so the result is 1000x750.
        final float sizeScale = (heightSrc > widthSrc)
                ? ((float) sideMaxSize / (float) heightSrc)
                : ((float) sideMaxSize / (float) widthSrc);
        // Only shrinks: when the longest side already fits, the same source instance is returned
        // unscaled.
        if (sizeScale < 1) {
            final Matrix matrix = new Matrix();
            matrix.setScale(sizeScale, sizeScale);
            return Bitmap.createBitmap(source, 0, 0, widthSrc, heightSrc, matrix, false);
        }
        return source;
    }

    /**
     * Returns the rotation in degrees. Uris that are null, or that have any scheme other than
     * content or file, get 0, as does any exception.
     */
    public static float rotationForImage(Context context, Uri uri) {
        try {
            if (uri != null && "content".equals(uri.getScheme())) {
                // The provider lookup returns -1 when it cannot find an image id in the path;
                // Math.max turns that into 0.
                return Math.max(0, getOrientationImageFromContentProvider(context, uri));
            } else if (uri != null && uri.getScheme() != null && uri.getScheme().equals("file")) {
                try {
                    ExifInterface exif = new ExifInterface(uri.getPath());
                    int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    int rotationInDegrees = (int) exifOrientationToDegrees(rotation);
                    return rotationInDegrees;
                } catch (IOException e) {
                    Logger logger = LoggerKt.getLogger();
                    logger.log(Logger.Priority.ERROR, "LegacyImageUtil", "ExifInterface error");
                    LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", LoggerKt.asLog(e));
                }
            }
        } catch (Exception e) {
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", LoggerKt.asLog(e));
        }
        return 0f;
    }

    /**
     * The cast truncates, so 90.7 counts as 90. Every value other than 90, 180 and 270, including
     * 0 and negative angles, maps to ORIENTATION_UNDEFINED. The tag is returned as a decimal
     * string.
     */
    public static String convertDegreesToExifOrientationTag(float degrees) {
        switch ((int) degrees) {
            case 90:
                degrees = ExifInterface.ORIENTATION_ROTATE_90;
                break;
            case 180:
                degrees = ExifInterface.ORIENTATION_ROTATE_180;
                break;
            case 270:
                degrees = ExifInterface.ORIENTATION_ROTATE_270;
                break;
            default:
                degrees = ExifInterface.ORIENTATION_UNDEFINED;
                break;
        }
        return String.valueOf((int) degrees);
    }

    /**
     * The thumbnail height is thumbSizePixels and the width keeps the displayed aspect ratio.
     * Returns the "file:" path of the JPEG, or null when saving fails.
     */
    @Nullable
    public static String createTemporaryThumb(Context context, Uri uri, float thumbSizePixels) {
        // Stays 0 when reading the bounds fails.
        int sizeInDp = 0;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, o);
            if (inputStream != null) {
                inputStream.close();
            }

            float rotation = LegacyImageUtil.rotationForImage(context, uri);
            // For 0 or 180 degrees the stored width is displayed as the width: 4000x3000 with
            // thumbSizePixels 200 gives round(4000 * 200 / 3000) = 267. For 90 or 270 degrees the
            // stored sides swap, giving round(3000 * 200 / 4000) = 150.
            if (rotation == 0 || rotation == 180) {
                sizeInDp = Math.round(o.outWidth * (thumbSizePixels / o.outHeight));
            } else {
                sizeInDp = Math.round(o.outHeight * (thumbSizePixels / o.outWidth));
            }
        } catch (IOException e) {
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", LoggerKt.asLog(e));
        }

        // decodeBitmapFile has already sampled and rotated the bitmap, so extractThumbnail only
        // scales and center-crops it to the computed size.
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(LegacyImageUtil.decodeBitmapFile(context, uri, (int) thumbSizePixels), sizeInDp, (int) thumbSizePixels);

        String temporaryFileUri = null;
        try {
            temporaryFileUri = LegacyImageUtil.saveTemporaryImageFile(context, thumbImage);
        } catch (IOException e) {
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", "could not save temporary image file");
        }
        // The pixels are written to the file by now, so the bitmap's memory can be released.
        if (thumbImage != null) {
            thumbImage.recycle();
        }
        return temporaryFileUri;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into a uniquely named file in the app cache
     * directory. Compression errors are logged and then thrown as an {@link IOException}.
     */
    public static String saveTemporaryImageFile(Context context, Bitmap imageBitmap) throws IOException {
        FileOutputStream thumb = null;
        // The millisecond timestamp goes in the prefix, and createTempFile adds its own unique
        // part, so calls made close together still get distinct files.
        File photo = File.createTempFile(TEMPORARY_THUMB_FILENAME_PREFIX + Long.toString(System.currentTimeMillis()) + "_", TEMPORARY_THUMB_FILENAME_SUFFIX, context.getCacheDir());
        try {
            thumb = new FileOutputStream(photo);
            if (!imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, thumb)) {
                throw new IOException("bitmap cannot be compressed");
            }
        } catch (Exception e) {
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", "bitmap cannot be compressed");
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", LoggerKt.asLog(e));
            // An IOException is rethrown as it is; any other exception is wrapped so the declared
            // throws clause holds.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            // A failure while closing is only logged, so it does not hide the main exception or
            // the result.
            try {
                if (thumb != null) {
                    thumb.close();
                }
            } catch (IOException e) {
                LoggerKt.getLogger().log(Logger.Priority.ERROR, "LegacyImageUtil", LoggerKt.asLog(e));
            }
        }
        // The result is "file:" directly followed by the absolute path, with no "//".
        return ContentResolver.SCHEME_FILE + ":" + photo.getAbsolutePath();
    }

    public static int getOrientationImageFromContentProvider(@NonNull Context context, @NonNull Uri uri) {
        return getOrientationFromContentProvider(context, uri);
    }

    /**
     * Returns the MediaStore orientation in degrees for the image id taken from the Uri path.
     * Returns -1 when no id can be found, and 0 when no row matches.
     */
    public static int getOrientationFromContentProvider(@NonNull Context context, @NonNull Uri uri) {
        int orientation;
        final String path;
        final Cursor cursor;
        // The id is the second segment after splitting on ":", so "/document/image:42" yields
        // "42". Otherwise it is the text after "images/media/", so "/external/images/media/42"
        // yields "42".
        if (uri.getPath().contains(":")) {
            path = uri.getPath().split(":")[1];
        } else if (uri.getPath().contains(MEDIA_FOLDER)) {
            path = uri.getPath().split(MEDIA_FOLDER)[1];
        } else {
            return -1;
        }

        // The id is passed as a selection argument bound to "_ID = ?" and is not pasted into the
        // query text.
        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, MediaStore.Images.Media._ID + "= ?", new String[]{path}, null);

        // An empty result means the image is not in the external images table, and it is treated
        // as unrotated.
        if (cursor.moveToFirst()) {
            orientation = cursor.getInt(0);
        } else {
            orientation = 0;
        }
        cursor.close();
        return orientation;
    }

    /**
     * Any other tag, including the flip and transpose values and ORIENTATION_UNDEFINED, gives 0.
     */
    public static float exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90)
            return 90;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180)
            return 180;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270)
            return 270;
        else
            return 0;
    }

}
