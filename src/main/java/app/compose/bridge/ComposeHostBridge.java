/*
 * Ad listener object that only carries the engine view model passed in.
 */
package app.compose.bridge;

import app.ads.liberty.AdListener;

public final class ComposeHostBridge implements AdListener {
    public final EngineViewModel host;

    public ComposeHostBridge(EngineViewModel host) {
        this.host = host;
    }
}
