/*
 * Action type with its own message resource and the Success color, shared through INSTANCE and
 * printed as "Pause".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class PauseAction extends AdActionBase {

    public static final PauseAction INSTANCE = new PauseAction(2132085316, SemanticColor.Success);

    public PauseAction(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality looks only at the class, so any PauseAction matches the constant hash below.
        return obj instanceof PauseAction;
    }

    @Override
    public final int hashCode() {
        return -919697507;
    }

    @Override
    public final String toString() {
        return "Pause";
    }
}
