/*
 * Loads drawable resources in altered forms. The opacity methods load a vector-capable drawable
 * through AppCompat, mutate it and apply a fixed alpha. The rotation methods decode a bitmap, draw
 * it onto a same-sized canvas turned about its centre, and wrap the result in a new
 * BitmapDrawable.
 */
package fr.ixvator.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableUtil {
    /**
     * Alpha values on the 0 to 255 scale of Drawable.setAlpha: 138 is about 54% opaque, 77 about
     * 30%.
     */
    public static final int ALPHA_ACTIVE_ICON = 138;
    public static final int ALPHA_DISABLED_STATE_ICON_FOR_DARK_BACKGROUND = 77;

    private DrawableUtil() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    public static Drawable getDrawableInActiveState(@Nullable final Context context, @DrawableRes final int id) {
        return mutateDrawableOpacity(context, id, ALPHA_ACTIVE_ICON);
    }

    public static Drawable getDrawableInDisableState(@Nullable final Context context, @DrawableRes final int id) {
        return mutateDrawableOpacity(context, id, ALPHA_DISABLED_STATE_ICON_FOR_DARK_BACKGROUND);
    }

    @Nullable
    private static Drawable mutateDrawableOpacity(@Nullable final Context context, @DrawableRes final int id, final int opacity) {
        // Stays null and is returned as null when the context is null or the resource id is not
        // found.
        Drawable drawable = null;
        if (context != null) {
            try {
                drawable = AppCompatResources.getDrawable(context, id);
                if (drawable == null) {
                    return null;
                }
                // Mutating first gives this drawable its own state, so the alpha change does not
                // show on other drawables loaded from the same resource.
                drawable = drawable.mutate();
                drawable.setAlpha(opacity);
            } catch (final Resources.NotFoundException ignore) {
            }
        }
        return drawable;
    }

    @NonNull
    public static Drawable getMirroredDrawable(@NonNull final Resources resources,
                                               @DrawableRes final int id) {
        return getRotatedDrawable(resources, id, 180);
    }

    @NonNull
    public static Drawable getRotatedDrawable(@NonNull final Resources resources,
                                              @DrawableRes final int id,
                                              final int angle) {
        // The id must name a resource BitmapFactory can decode into a bitmap.
        Bitmap original = BitmapFactory.decodeResource(resources, id);
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Integer halves set the pivot, e.g. width 101 pivots at 50. The canvas keeps the original
        // size, so angles other than multiples of 180 cut off corners of a non-square image.
        canvas.rotate(angle, width / 2, height / 2);
        canvas.drawBitmap(original, 0, 0, null);
        return new BitmapDrawable(resources, bitmap);
    }
}
