/*
 * Keeps an Android Context in a public final field that the only constructor assigns once.
 */
package app.ui.context;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
