/*
 * Action type with its own message resource and the Error color, shared through INSTANCE and
 * printed as "QuaveZaDeactivationError".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class QuaveZaDeactivationError extends AdActionBase {

    public static final QuaveZaDeactivationError INSTANCE = new QuaveZaDeactivationError(2132085251, SemanticColor.Error);

    public QuaveZaDeactivationError(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, even one built with another resource or
        // color, matching the fixed hash.
        return obj instanceof QuaveZaDeactivationError;
    }

    @Override
    public final int hashCode() {
        return -342353311;
    }

    @Override
    public final String toString() {
        return "QuaveZaDeactivationError";
    }
}
