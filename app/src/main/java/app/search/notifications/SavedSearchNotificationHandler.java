/*
 * Lifecycle listener for a saved-search notification. onStart reads the "search_id" entry from the
 * map given at construction and logs it at INFO. It then reports an exception through the logger
 * when that id is absent, is not a String, or is empty. onStop only logs the dismissal.
 */
package app.search.notifications;

import app.lifecycle3.LifecycleListener;

import com.fenlelia.libraries.logger.Logger;
import com.fenlelia.libraries.logger.LoggerKt;

import java.util.Collections;
import java.util.Map;

public final class SavedSearchNotificationHandler implements LifecycleListener {
    public final Object params;

    public SavedSearchNotificationHandler(Map map) {
        this.params = map;
    }

    @Override
    public void onStart() {
        Object obj = ((Map) this.params).get("search_id");
        // A non-String value, such as a Long 42, becomes null here and is therefore reported as
        // invalid below.
        String str = obj instanceof String ? (String) obj : null;
        Logger.Priority logLevel = Logger.Priority.INFO;
        Logger logger = Logger.Companion.getInstance();
        // The level is checked first, so the message string is built only when INFO is loggable.
        if (logger.isLoggable(logLevel)) {
            logger.log(logLevel, LoggerKt.tag(this), "on Saved search notification clicked : " + str);
        }
        if (str == null || str.length() == 0) {
            // The exception is reported, not thrown, so onStart still returns normally to its
            // caller.
            LoggerKt.getLogger().report(new Exception("Invalid saved search id, abort"));
        }
    }

    @Override
    public void onStop() {
        Logger.Priority logLevel = Logger.Priority.INFO;
        Logger logger = Logger.Companion.getInstance();
        if (logger.isLoggable(logLevel)) {
            logger.log(logLevel, LoggerKt.tag(this), "on saved search notification dismiss");
        }
    }

    public SavedSearchNotificationHandler() {
        // With this constructor, onStart treats the search id as missing.
        this.params = Collections.emptyMap();
    }
}
