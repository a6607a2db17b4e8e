package fr.ixvator.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Static helpers that return dimmed or rotated copies of drawable resources.
 */
public final class DrawableUtil {

    private DrawableUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Dim Drawable to 54% opacity
     *
     * @param pContext    the current application context
     * @param pDrawableId the drawable id to modify
     * @return Drawable with 54% opacity
     */
    public static Drawable getDrawableInActiveState(Context pContext, int pDrawableId) {
        // Alpha is on a 0 to 255 scale: 255 * 0.54 is about 138.
        return mutateDrawableOpacity(pContext, pDrawableId, 138);
    }

    /**
     * Dim Drawable to 30% opacity
     *
     * @param pContext    the current application context
     * @param pDrawableId the drawable id to modify
     * @return Drawable with 30% opacity
     */
    public static Drawable getDrawableInDisableState(Context pContext, int pDrawableId) {
        // 255 * 0.30 is about 77.
        return mutateDrawableOpacity(pContext, pDrawableId, 77);
    }

    /**
     * Returns null when the context is null, the resource is missing, or no drawable is found, so
     * callers must handle null.
     */
    private static Drawable mutateDrawableOpacity(Context pContext, int pDrawableId, int pNewOpacity) {
        Drawable drawableToReturn = null;
        if (pContext != null) {
            try {
                drawableToReturn = ContextCompat.getDrawable(pContext, pDrawableId);
                if (drawableToReturn != null) {
                    // Need to mutate drawable otherwise, the constant state will be shared by all other instances of this drawable
                    drawableToReturn = drawableToReturn.mutate();

                    drawableToReturn.setAlpha(pNewOpacity);
                }
            } catch (Resources.NotFoundException e) {
                // nothing to do
            }
        }
        return drawableToReturn;
    }

    public static Drawable getMirroredDrawable(Resources pResources, final int pResourceId) {
        // A 180 degree rotation turns the image upside down and left to right; it is not a
        // one-axis mirror.
        return getRotatedDrawable(pResources, pResourceId, 180);
    }

    /**
     * Rotates the drawable resource around its center.
     *
     * @param pResources  resources to load the bitmap from
     * @param pResourceId the drawable id to rotate
     * @param pAngle      rotation in degrees
     * @return the rotated drawable
     */
    public static Drawable getRotatedDrawable(Resources pResources, final int pResourceId, int pAngle) {
        // Initialize bitmap from resources
        Bitmap bitmap = BitmapFactory.decodeResource(pResources, pResourceId);
        // decodeResource can return null, for example for a vector resource, which would fail
        // here.
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();

        // Create empty bitmap of the same size
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas temporaryCanvas = new Canvas(newBitmap);
        // Integer division puts the pivot half a pixel off centre on odd sizes; for angles other
        // than multiples of 180 on non-square images, corners are clipped by the same-size canvas.
        temporaryCanvas.rotate(pAngle, w / 2, h / 2);
        temporaryCanvas.drawBitmap(bitmap, 0f, 0f, null);
        return new BitmapDrawable(pResources, newBitmap);
    }
}
