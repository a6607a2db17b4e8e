/*
 * Action type with its own message resource and the Success color, shared through INSTANCE and
 * printed as "Unpause".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class UnpauseAction extends AdActionBase {

    public static final UnpauseAction INSTANCE = new UnpauseAction(2132085317, SemanticColor.Success);

    public UnpauseAction(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any UnpauseAction equals any other, whatever its fields, which keeps the fixed hash
        // consistent.
        return obj instanceof UnpauseAction;
    }

    @Override
    public final int hashCode() {
        return 1443554020;
    }

    @Override
    public final String toString() {
        return "Unpause";
    }
}
