package fr.ixvator.common.utils.images;

import android.content.Context;
import android.content.res.Resources;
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

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.SystemUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static image helpers: Base64 encoding, subsampled decoding with orientation correction,
 * thumbnails, temp files and EXIF orientation lookup.
 */
@Deprecated public final class ImageUtil {

    private static final char[] charTab =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private ImageUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Encodes a byte array into Base64 format.
     * A line break is inserted after every 60 output characters.
     *
     * @param in An array containing the data bytes to be encoded.
     * @return A String with the Base64 encoded data.
     */
    public static String encode(byte[] in) {
        // Throws NullPointerException when given null. An empty array produces an empty string.
        return encode(in, 0, in.length, null).toString();
    }

    /**
     * Bases64 encode technique.
     *
     * @param in current Byte[]
     * @param iOff where start substring
     * @param iLen size of substring
     * @param out where to append after each encode
     * @return a concatenatation of all encode
     */
    private static StringBuilder encode(byte[] in, int iOff, int iLen, StringBuilder out) {
        // The output is about 4/3 of the input plus line breaks. A capacity of 3/2 covers that for
        // most sizes.
        if (out == null) out = new StringBuilder((in.length * 3) / 2); // Guess a size (4/3)

        int ioIndex = iOff;
        // A full 3-byte group remains while ioIndex <= iEnd18. This is only correct when iOff is
        // 0, since iEnd18 ignores the offset.
        int iEnd18 = iLen - 3;
        int nbrChar = 0;

        // Main loop to encode our image !
        while (ioIndex <= iEnd18) {
            int i0 = in[ioIndex++] & 0xff; // Grab 3 bytes.
            int i1 = in[ioIndex++] & 0xff;
            int i2 = in[ioIndex++] & 0xff;
            // Packs 3 bytes into 24 bits, which are split into four 6-bit indexes. For example,
            // "Man" (0x4D,0x61,0x6E) becomes "TWFu".
            int o0 = (i0 << 16) | (i1 << 8) | i2;
            out.append(charTab[(o0 >> 18) & 0x3f]);
            out.append(charTab[(o0 >> 12) & 0x3f]);
            out.append(charTab[(o0 >> 6) & 0x3f]);
            out.append(charTab[o0 & 0x3f]);
            // After every 15 groups, which is 60 characters, a CRLF is appended. A break may
            // therefore come before padding or at the very end.
            if (nbrChar++ >= 14) { // break line
                nbrChar = 0;
                out.append("\r\n");
            }
        }

        if (ioIndex == iOff + iLen - 2) {
            // Two bytes left, need to add "=" at the end.
            int i0 = in[ioIndex++] & 0xff; // take 2 last bytes
            int i1 = in[ioIndex++] & 0xff;
            // Two bytes fill 16 of the 24 bits, which gives three characters and one "=".
            int o0 = (i0 << 16) | (i1 << 8);
            out.append(charTab[(o0 >> 18) & 0x3f]);
            out.append(charTab[(o0 >> 12) & 0x3f]);
            out.append(charTab[(o0 >> 6) & 0x3f]);
            out.append("=");
        } else if (ioIndex == iOff + iLen - 1) {
            // One byte left, need to add "==" at the end.
            int i0 = in[ioIndex++] & 0xff; // take last byte
            // One byte gives two characters and "==". For example, 0x4D becomes "TQ==".
            int o0 = i0 << 16;
            out.append(charTab[(o0 >> 18) & 0x3f]);
            out.append(charTab[(o0 >> 12) & 0x3f]);
            out.append("==");
        }
        return out;
    }

    /**
     * Decode the bitmap, subsampled by powers of two until its height is below reqWidth
     *
     * @param context current Context
     * @param url uri of current file
     * @param reqWidth height threshold for subsampling, or -1 for none
     * @return a Bitmap of current uri already decode
     */
    public static Bitmap decodeBitmapFile(Context context, Uri url, int reqWidth) {
        Bitmap result = null;

        try {
            // The file is opened twice. The first pass reads only the bounds, because a stream
            // cannot be rewound after decoding.
            InputStream stream = context.getContentResolver().openInputStream(url);
            BitmapFactory.Options sourceOptions = new BitmapFactory.Options();
            sourceOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, sourceOptions);
            stream.close();

            int scale = 1;
            if (reqWidth != -1) {
                // The loop doubles scale until outHeight/scale drops below reqWidth. For example,
                // a height of 4000 with 1280 gives 4000/4=1000, so scale is 4. Only the height is
                // compared, and a decode failure leaves outHeight at 0 and scale at 1.
                for (; sourceOptions.outHeight / scale >= reqWidth; scale *= 2) {
                    // nothing to do.
                }
            }

            // Decode a resized version to save on heap size
            BitmapFactory.Options rescaledOptions = new BitmapFactory.Options();
            rescaledOptions.inSampleSize = scale;
            InputStream stream2 = null;
            stream2 = context.getContentResolver().openInputStream(url);
            result = BitmapFactory.decodeStream(stream2, null, rescaledOptions);
            stream2.close();
        } catch (IOException io) {
            LBCLogger.e(io, "An error occurred while decoding bitmap file");
        }

        Matrix matrix = new Matrix();
        // Rotation is looked up even when decoding failed. It is applied by the copy below, so the
        // returned bitmap is upright.
        float rotation = rotationForImage(context, url);
        if (rotation != 0f) {
           matrix.preRotate(rotation);
        }

        if (result == null) {
            return null;
        }

        // This always makes a new bitmap, and the unrotated source is not recycled here.
        Bitmap adjustedBitmap = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        return adjustedBitmap;
    }

    /**
     * Retrieve correction angle for uri's bitmap.
     * Do not use this method when uploading images but getOrientationTagForImage()
     * */
    public static float rotationForImage(Context context, Uri uri) {
        try {
            if (uri != null && "content".equals(uri.getScheme())) {
                return getOrientationImageFromContentProvider(context, uri);
            }
            if (uri != null && uri.getScheme() != null && uri.getScheme().equals("file")){
                // If the EXIF read fails, -1 maps to 0 degrees.
                int orientation = -1;
                try {
                    ExifInterface exifInterface = new ExifInterface(uri.getPath());
                    orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } catch (IOException e) {
                    LBCLogger.e(e, "ExifInterface error");
                }
                return exifOrientationToDegrees(orientation);
            }
        } catch (Exception e) {
            LBCLogger.e(e,  e.getMessage());
        }
        return 0;
    }

    /**
     * Retrieve EXIF orientation tag for Image
     *
     * @param uri image's uri
     * @param context application context
     *
     * @return orientation tag (useful when uploading images)
     * */
    @NonNull
    public static String getOrientationTagForImage(@NonNull Context context, @NonNull Uri uri) {
        final int orientationDegrees = (int) rotationForImage(context, uri);

        return convertDegreesToExifOrientationTag(orientationDegrees);
    }

    /**
     * Only the right-angle rotations are mapped. Everything else, including 0 and -1, becomes
     * ORIENTATION_UNDEFINED.
     */
    private static String convertDegreesToExifOrientationTag(int orientation) {

        // We only need to manage these cases
        switch (orientation) {
            case 90:
                return String.valueOf(ExifInterface.ORIENTATION_ROTATE_90);
            case 180:
                return String.valueOf(ExifInterface.ORIENTATION_ROTATE_180);
            case 270:
                return String.valueOf(ExifInterface.ORIENTATION_ROTATE_270);
            default:
                return String.valueOf(ExifInterface.ORIENTATION_UNDEFINED);
        }
    }

    /**
     * Create thumb for the image at uri
     *
     * @param context holding context
     * @param uri uri of the image
     * @param size thumb size
     * @return the Uri of created image
     */
    @Nullable
    public static String createTemporaryThumb(Context context, Uri uri, float size) {
        String result = null;
        int width = 0;

        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options sourceOptions = new BitmapFactory.Options();
            sourceOptions.inJustDecodeBounds = true; // The decoder will return null (no bitmap), but the outXXX field will be set
            BitmapFactory.decodeStream(stream, null, sourceOptions);
            if (stream != null) {
                stream.close();
            }

           // Swap the source dimensions for rotated images
            float rotation = rotationForImage(context, uri);
            // For a 90 or 270 degree rotation, the stored width and height are swapped. The thumb
            // width then keeps the displayed aspect ratio at height size. For example, a 4000x3000
            // image rotated 90 degrees at size 300 gives a width of 225.
            if (rotation != 0f && rotation != 180f) {
                width = Math.round(sourceOptions.outHeight * (size / sourceOptions.outWidth));
            } else {
                width = Math.round(sourceOptions.outWidth * (size / sourceOptions.outHeight));
            }
        } catch (IOException e) {
            LBCLogger.e(e, e.getMessage());
        }
        // If the bounds read failed, width stays 0. A null decode also passes null through to
        // ThumbnailUtils.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(decodeBitmapFile(context, uri, (int) size), width, (int) size);
        try {
            // A null thumb makes compress throw inside saveTemporaryImageFile, which then deletes
            // the temp file and throws an IOException, so null is returned.
            result = saveTemporaryImageFile(context, thumb);
        } catch (IOException e) {
            LBCLogger.e("could not save temporary image file");
        }
        if (thumb != null) {
            thumb.recycle();
        }

        return result;
    }

    /**
     * Save the image as a temporary File !
     *
     * @param context holding context
     * @param bitmap bitmap to be saved
     * @return the temporary Uri of the image
     */
    public static String saveTemporaryImageFile(Context context, Bitmap bitmap) throws IOException {
        // The timestamp prefix plus createTempFile's random part keep names unique within the app
        // cache directory.
        File tempFile = File.createTempFile("JPEG_THUMB" + Long.toString(System.currentTimeMillis()) + "_", ".jpg", context.getCacheDir());
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(tempFile);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
                throw new IOException("bitmap cannot be compressed");
            }
        } catch (Exception e) {
            LBCLogger.e(e, "bitmap cannot be compressed");
            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    LBCLogger.e(closeError, closeError.getMessage());
                }
                output = null;
            }
            tempFile.delete();
            throw new IOException(e);
        } finally {
            try {
                if (output != null)
                    output.close();
            } catch (IOException e) {
                LBCLogger.e(e, e.getMessage());
            }
        }
        // Returns a file: uri string, which rotationForImage and decodeBitmapFile can read back.
        return "file:" + tempFile.getAbsolutePath();
    }

    // Obtain the orientation from content provider image in android version < android 7.0
    private static int getOrientationFromContentProviderBeforeNougat(@NonNull Context context, @NonNull Uri uri) {
        int result = 0;
        String[] columns = {MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, columns, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            LBCLogger.e(e,  e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    // Obtain the orientation from content provider image in android version < android 4.4
    private static int getOrientationFromContentProviderBeforeKitkat(@NonNull Context context, @NonNull Uri uri){
        int orientation = 0;

        String msOrientation[] = new String[]{ MediaStore.Images.Media.ORIENTATION };

        String path = uri.getPath();

        // This assumes the path contains "images/media/". Otherwise indexing [1] throws.
        String imageStr = path.split("images/media/")[1];

        Cursor c = context.getContentResolver().query(uri,
                msOrientation, MediaStore.MediaColumns._ID + "=?", new String[]{imageStr}, null);

        if (c.moveToFirst()) {
            orientation = c.getInt(0);
            if (orientation != 0) {
                LBCLogger.r(new Exception("Orientation computed by the legacy way.."));
            }
        }
        c.close();

        return orientation;
    }

    private static int getOrientationImageFromContentProvider(@NonNull Context context, @NonNull Uri uri) {

        // Before Nougat, first query the orientation column of the uri itself
        if (!SystemUtils.hasNougatAndAbove()) {
            int deprecatedRotation = getOrientationFromContentProviderBeforeNougat(context, uri);
            // A 0 from the uri's own orientation column falls through to the lookups below,
            // because 0 is indistinguishable from "not found".
            if (deprecatedRotation != 0) {
                return deprecatedRotation;
            }
        }

        // Before KitKat, use the legacy lookup
        if (!SystemUtils.hasKitkatAndAbove()) {
            return getOrientationFromContentProviderBeforeKitkat(context, uri);
        }

        // Else look the image up in the external media store
        return getOrientationFromContentProviderForNougatAndAbove(context, uri);
    }

    // Obtain the orientation from content provider image in android version  >= android 4.4
    private static int getOrientationFromContentProviderForNougatAndAbove(@NonNull Context context, @NonNull Uri uri) {

        String[] imageCols = new String[]{MediaStore.Images.Media.ORIENTATION};

        String imageStr;
        // A document id such as "image:42" gives 42, and a media path gives the id after
        // "images/media/".
        if (uri.getPath().contains(":")) {
            imageStr = uri.getPath().split(":")[1];
        } else if (uri.getPath().contains("images/media/")){
            imageStr = uri.getPath().split("images/media/")[1];
        } else {
            // unsupported
            return 0;
        }

        String selection = MediaStore.Images.Media._ID + "= ?";

        // The lookup always targets the external media store by _ID, so images from internal
        // storage or other providers are not found and give 0.
        Cursor exifCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageCols, selection, new String[]{imageStr}, null);

        int orientation = 0;
        if (exifCursor.moveToFirst()) {
            orientation = exifCursor.getInt(0);
        }
        exifCursor.close();

        return orientation;
    }

    /**
     * Creates a scale image reducing the size.
     *
     * @param res resources holding the image
     * @param resId id of the image resource
     * @param reqWidth requested width
     * @param reqHeight requested height
     * @return the subsampled Bitmap
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                             int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Each ratio is rounded and the smaller one is kept, so the result is not restricted to
        // powers of two. For example, 4000x3000 into 1000x1000 gives min(4,3)=3.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        return inSampleSize;
    }

    /**
     * Converts an EXIF orientation tag into degrees.
     * @param exifOrientation EXIF orientation tag
     * @return the rotation in degrees, 0 for unhandled tags
     */
    public static float exifOrientationToDegrees(int exifOrientation) {
        float result = 0f;

        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            result = 90f;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            result = 180f;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            result = 270f;
        }

        return result;
    }

    /**
     * Downscale a Bitmap so that its longest side is at most maxSize.
     *
     * @param bitmap Bitmap to downscale.
     * @param maxSize Max length of the length of a side.
     * @return The downscaled Bitmap.
     */
    @NonNull
    public static Bitmap downscaleOnMaxSideSize(@NonNull Bitmap bitmap, int maxSize) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // The ratio is based on the longer side. For example, 4000x3000 with maxSize 1000 gives
        // 0.25, producing 1000x750. Smaller bitmaps are returned unchanged as the same instance.
        float ratio = (float) maxSize / (height > width ? (float) height : (float) width);
        if (ratio < 1.0f) {
            Matrix matrix = new Matrix();
            matrix.setScale(ratio, ratio);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        }
        return bitmap;
    }
}
