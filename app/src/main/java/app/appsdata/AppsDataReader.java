/*
 * Declares a suspending get by key, written in Kotlin's continuation-passing form.
 */
package app.appsdata;

import kotlin.coroutines.Continuation;

public interface AppsDataReader {
    Object get(String key, Continuation continuation);
}
