/*
 * Singleton holding a mutable Android Context reference, null until assigned.
 */
package app.visibility;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();
    public Context context;
}
