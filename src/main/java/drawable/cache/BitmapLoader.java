/*
 * Holds image entries keyed by name and stores decoded bitmaps into them under one lock. It keeps
 * a base path that always ends in a slash unless empty, and an application context taken from a
 * View callback.
 */
package drawable.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import app.image.ImageEntry;

public final class BitmapLoader {
    /**
     * The lock is static, so bitmap writes from every loader instance are serialized together.
     */
    public static final Object lock = new Object();
    public final String baseUrl;
    public final Context context;
    public final Map<String, ImageEntry> bitmaps;

    public BitmapLoader(Drawable.Callback callback, String baseUrl, Map<String, ImageEntry> bitmaps) {
        // A base such as "images" becomes "images/", while "images/", null or "" are kept
        // unchanged.
        if (TextUtils.isEmpty(baseUrl) || baseUrl.charAt(baseUrl.length() - 1) == '/') {
            this.baseUrl = baseUrl;
        } else {
            this.baseUrl = baseUrl + '/';
        }
        this.bitmaps = bitmaps;
        if (callback instanceof View) {
            // The application context is kept rather than the View's own context; a callback that
            // is not a View leaves context null.
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }

    public final void putBitmap(String key, Bitmap bitmap) {
        synchronized (lock) {
            // The key must already be in the map, since a missing entry makes get return null and
            // the call throw NullPointerException.
            this.bitmaps.get(key).setBitmap(bitmap);
        }
    }
}
