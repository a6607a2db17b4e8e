package paging;

import Qf0.t_2;
import Qf0.w0_2;

public final class LoadStateHolder {
    /**
     * Starts in RETRYING.
     */
    public final w0_2 state = t_2.c(LoadState.RETRYING);
}
