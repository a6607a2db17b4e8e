/*
 * QuaveZaActivationError value: one shared instance created when the class loads, from a fixed
 * resId and Error severity.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class QuaveZaActivationError extends QuaveZaAction2 {
    public static final QuaveZaActivationError instance;

    static {
        QuaveZaActivationError quaveZaActivationError = new QuaveZaActivationError(2132085250, SemanticColor.Error);
        instance = quaveZaActivationError;
    }

    public QuaveZaActivationError(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks only the class and ignores both inherited fields, so every
        // QuaveZaActivationError is equal to every other. This is consistent with the fixed
        // hashCode.
        if (!(other instanceof QuaveZaActivationError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1164885859;
    }

    @Override
    public String toString() {
        return "QuaveZaActivationError";
    }
}
