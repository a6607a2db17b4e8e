/*
 * Keeps the given PerfTraceManager for callers; the lifecycle argument is accepted but not kept.
 */
package app.connectors;

import app.lifecycle.compose.FixedLifecycleOwner;
import tracing.PerfTraceManager;

public final class ConnectorHolder {
    public final PerfTraceManager source;

    public ConnectorHolder(FixedLifecycleOwner lifecycle, PerfTraceManager sourceKey) {
        this.source = sourceKey;
    }
}
