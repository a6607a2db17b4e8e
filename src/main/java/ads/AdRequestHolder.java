/*
 * Creates one state holder per instance, starting from a fixed AdRequestState, and exposes it
 * twice.
 */
package ads;

import Qf0.g0_2;
import Qf0.t_2;
import Qf0.w0_2;

import environment.AdRequestState;

public final class AdRequestHolder {
    public final w0_2 lazyData;
    public final g0_2 dataSource;

    public AdRequestHolder() {
        w0_2 flow = t_2.c(new AdRequestState(null, "", "", null, 463));
        lazyData = flow;
        // Wraps the same w0_2 instance that lazyData holds, so both fields share one underlying
        // state.
        this.dataSource = new g0_2(flow);
    }
}
