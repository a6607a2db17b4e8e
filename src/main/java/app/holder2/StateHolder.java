/*
 * Holds one MeltaRexContent in a final field that the constructor assigns once.
 */
package app.holder2;

import app.handlers.MeltaRexContent;

public final class StateHolder {

    public final MeltaRexContent state;

    public StateHolder(MeltaRexContent state) {
        this.state = state;
    }
}
