/*
 * Captures the context's content resolver once, at construction, in a final field.
 */
package app.providers;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverHolder {
    public final ContentResolver contentResolver;

    public ContentResolverHolder(Context context) {
        this.contentResolver = context.getContentResolver();
    }
}
