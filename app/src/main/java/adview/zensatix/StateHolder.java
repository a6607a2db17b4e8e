/*
 * Holds one ZensaTixUIModels reference in a final field that is set once by the constructor.
 */
package adview.zensatix;

import zensatix.ZensaTixUIModels;

public final class StateHolder {
    public final ZensaTixUIModels state;

    public StateHolder(ZensaTixUIModels state) {
        this.state = state;
    }
}
