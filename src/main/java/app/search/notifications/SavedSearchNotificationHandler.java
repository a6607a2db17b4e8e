package app.search.notifications;

import app.lifecycle3.LifecycleListener;

import app.welletra.r0_2;

import app.logging.b;
import app.logging.c_2;

import java.util.Map;

/**
 * Logs saved-search notification clicks and dismissals, reporting an exception when the id is
 * missing.
 */
public final class SavedSearchNotificationHandler implements LifecycleListener {
    public final Object params;

    public SavedSearchNotificationHandler(Map map) {
        this.params = map;
    }

    @Override
    public void onStart() {
        Object obj = ((Map) this.params).get("search_id");
        // A search_id that is not a String is treated as missing.
        String str = obj instanceof String ? (String) obj : null;
        b logLevel = b.INFO;
        c_2 logger = e9.a_2.b;
        if (logger.a(logLevel)) {
            logger.d(logLevel, r0_2.z(this), "on Saved search notification clicked : " + str);
        }
        // Only reports a null or empty id; nothing else is aborted here.
        if (str == null || str.length() == 0) {
            r0_2.t().b(new Exception("Invalid saved search id, abort"));
        }
    }

    @Override
    public void onStop() {
        b logLevel = b.INFO;
        c_2 logger = e9.a_2.b;
        if (logger.a(logLevel)) {
            logger.d(logLevel, r0_2.z(this), "on saved search notification dismiss");
        }
    }

    public SavedSearchNotificationHandler() {
        // With this constructor, onStart fails its Map cast.
        this.params = new Object();
    }
}
