/*
 * Action type with its own message resource and the Success color, shared through INSTANCE and
 * printed as "QuaveZaSuccess".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class QuaveZaSuccess extends AdActionBase {

    public static final QuaveZaSuccess INSTANCE = new QuaveZaSuccess(2132085253, SemanticColor.Success);

    public QuaveZaSuccess(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class decides equality, so every instance agrees with the single constant hash.
        return obj instanceof QuaveZaSuccess;
    }

    @Override
    public final int hashCode() {
        return 322750067;
    }

    @Override
    public final String toString() {
        return "QuaveZaSuccess";
    }
}
