/*
 * Holds the shared ErrorAction instance, built once from a fixed resId and Error severity.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class ErrorAction extends QuaveZaAction2 {
    public static final ErrorAction instance;

    static {
        ErrorAction errorAction = new ErrorAction(2132085315, SemanticColor.Error);
        instance = errorAction;
    }

    public ErrorAction(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ErrorAction equals another whatever resId or severity it holds, so the constant
        // hashCode stays valid in hash-based collections.
        if (!(other instanceof ErrorAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1843550674;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
