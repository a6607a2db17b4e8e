/*
 * Declares a suspending update; the continuation comes first and the new value second.
 */
package app.appsdata;

import kotlin.coroutines.Continuation;

public interface AppsDataUpdater {
    Object update(Continuation continuation, Object value);
}
