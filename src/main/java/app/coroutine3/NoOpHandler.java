/*
 * Handler implementation whose handle method has an empty body.
 */
package app.coroutine3;

import app.compose.runtime.Handler;

public final class NoOpHandler implements Handler {

    @Override
    public final void handle() {
    }
}
