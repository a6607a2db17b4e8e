/*
 * Lazily builds one AutofillManagerWrapper shared through a static singleton, synchronizing on
 * that instance so concurrent first calls create only one wrapper.
 */
package app.notify;

import android.content.Context;
import app.autofill.AutofillManagerWrapper;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    public AutofillManagerWrapper cache = null;

    public static AutofillManagerWrapper getOrCreateCache(Context context) {
        synchronized (instance) {
            if (instance.cache == null) {
                // Prefers the application context, so the cached wrapper does not keep the
                // caller's context.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance.cache = new AutofillManagerWrapper(appContext);
            }
            return instance.cache;
        }
    }
}
