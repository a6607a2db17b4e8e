/*
 * Wraps an Android Context in a holder whose field is set once at construction.
 */
package ixbevel.messages;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
