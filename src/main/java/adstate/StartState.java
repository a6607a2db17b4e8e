/*
 * State carrying one flag, hasApplied. Equality, hashing and the printed "Start(hasApplied=...)"
 * form all derive from that flag alone.
 */
package adstate;

import format.HashCombiner;
import app.ui.compose15.UiStateBase;

public final class StartState extends UiStateBase {
    public final boolean hasApplied;

    public StartState(boolean hasApplied) {
        this.hasApplied = hasApplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartState)) {
            return false;
        }
        StartState startState = (StartState) obj;
        // Two states are equal exactly when their flags match, so there are only two distinct
        // values.
        if (this.hasApplied == startState.hasApplied) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasApplied);
    }

    @Override
    public final String toString() {
        // The prefix and suffix are passed separately and the flag is placed between them.
        return HashCombiner.wrapValue("Start(hasApplied=", ")", this.hasApplied);
    }
}
