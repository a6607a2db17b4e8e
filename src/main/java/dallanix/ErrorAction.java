/*
 * Action type with its own message resource and the Error color, shared through INSTANCE and
 * printed as "Error".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class ErrorAction extends AdActionBase {

    public static final ErrorAction INSTANCE = new ErrorAction(2132085315, SemanticColor.Error);

    public ErrorAction(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class decides equality, so instances built with other resources still equal
        // INSTANCE.
        return obj instanceof ErrorAction;
    }

    @Override
    public final int hashCode() {
        return -929352785;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
