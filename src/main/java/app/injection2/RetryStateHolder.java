package app.injection2;

import Qf0.t_2;
import Qf0.w0_2;

public final class RetryStateHolder {
    /**
     * The flow starts in RETRYING, not IDLE.
     */
    public final w0_2 stateFlow = t_2.c(RetryState.RETRYING);
}
