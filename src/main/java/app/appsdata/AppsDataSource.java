/*
 * Declares two suspending reads: one that takes only a LoadContinuation, and one that takes an id.
 */
package app.appsdata;

import kotlin.coroutines.Continuation;

public interface AppsDataSource {
    Object read(LoadContinuation continuation);

    Object readById(String id, Continuation continuation);
}
