/*
 * QuaveZaSuccess value: the static block builds one shared instance from a fixed resId and Success
 * severity.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class QuaveZaSuccess extends QuaveZaAction2 {
    public static final QuaveZaSuccess instance;

    static {
        QuaveZaSuccess quaveZaSuccess = new QuaveZaSuccess(2132085253, SemanticColor.Success);
        instance = quaveZaSuccess;
    }

    public QuaveZaSuccess(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check alone decides equality, so any QuaveZaSuccess equals any other, and the
        // fixed hashCode agrees with that.
        if (!(other instanceof QuaveZaSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1190411820;
    }

    @Override
    public String toString() {
        return "QuaveZaSuccess";
    }
}
