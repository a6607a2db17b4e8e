/*
 * Action type with its own message resource and the Error color, shared through INSTANCE and
 * printed as "QuaveZaActivationError".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class QuaveZaActivationError extends AdActionBase {

    public static final QuaveZaActivationError INSTANCE = new QuaveZaActivationError(2132085250, SemanticColor.Error);

    public QuaveZaActivationError(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class decides equality; resource and color are ignored, which keeps the fixed
        // hash consistent.
        return obj instanceof QuaveZaActivationError;
    }

    @Override
    public final int hashCode() {
        return 115127554;
    }

    @Override
    public final String toString() {
        return "QuaveZaActivationError";
    }
}
