/*
 * Keeps one Android Context, fixed at construction, in a public final field.
 */
package app.common.context;

import android.content.Context;

@SuppressWarnings("all")
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
