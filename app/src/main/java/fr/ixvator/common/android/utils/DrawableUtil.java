/*
 * Loads a drawable resource and returns a mutated instance with a fixed alpha, at either the
 * active or the disabled level. It returns null when there is no context, no drawable, or no
 * resource with that id.
 */
package fr.ixvator.common.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableUtil {

    /**
     * Alpha uses the 0–255 scale of Drawable.setAlpha, so 138 gives about 54% opacity.
     */
    public static final int ALPHA_ACTIVE_ICON = 138;
    /**
     * 77 gives about 30% opacity.
     */
    public static final int ALPHA_DISABLED_STATE_ICON_FOR_DARK_BACKGROUND = 77;

    public DrawableUtil() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    public static Drawable getDrawableInActiveState(@Nullable Context context, int drawableResId) {
        return mutateDrawableOpacity(context, drawableResId, ALPHA_ACTIVE_ICON);
    }

    public static Drawable getDrawableInDisableState(@Nullable Context context, int drawableResId) {
        return mutateDrawableOpacity(context, drawableResId, ALPHA_DISABLED_STATE_ICON_FOR_DARK_BACKGROUND);
    }

    @Nullable
    public static Drawable mutateDrawableOpacity(@Nullable Context context, int drawableResId, int opacity) {
        if (context != null) {
            try {
                Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
                if (drawable != null) {
                    // Mutating first keeps the alpha change on this instance rather than on the
                    // state it shares with other drawables loaded from the same resource.
                    drawable = drawable.mutate();
                    drawable.setAlpha(opacity);
                    return drawable;
                }
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
