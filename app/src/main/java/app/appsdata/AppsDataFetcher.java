/*
 * Declares a suspending fetch by id, written in Kotlin's continuation-passing form.
 */
package app.appsdata;

import kotlin.coroutines.Continuation;

public interface AppsDataFetcher {
    Object fetch(String id, Continuation continuation);
}
