/*
 * Single action that runs with a Continuation and returns an Object result.
 */
package app.ads12;

import kotlin.coroutines.Continuation;

public interface ActionHandler {
    Object invoke(Continuation continuation);
}
