/*
 * QuaveZaDeactivationError value held in one static instance, constructed from a fixed resId and
 * Error severity like QuaveZaActivationError.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class QuaveZaDeactivationError extends QuaveZaAction2 {
    public static final QuaveZaDeactivationError instance;

    static {
        QuaveZaDeactivationError quaveZaDeactivationError = new QuaveZaDeactivationError(2132085251, SemanticColor.Error);
        instance = quaveZaDeactivationError;
    }

    public QuaveZaDeactivationError(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class equals any other, since equals tests only the type. resId and
        // severity play no part, which matches the constant hashCode.
        if (!(other instanceof QuaveZaDeactivationError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -841936766;
    }

    @Override
    public String toString() {
        return "QuaveZaDeactivationError";
    }
}
