/*
 * Holds one DepositStore, set at construction and final afterward.
 */
package deposit2;

import app.prerequisite.DepositStore;

public final class StateHolder {
    public final DepositStore state;

    public StateHolder(DepositStore state) {
        this.state = state;
    }
}
