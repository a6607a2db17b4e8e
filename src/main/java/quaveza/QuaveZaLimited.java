/*
 * QuaveZaLimited value with a single static instance, built from a fixed resId and Basic severity
 * rather than Success or Error.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class QuaveZaLimited extends QuaveZaAction2 {
    public static final QuaveZaLimited instance;

    static {
        QuaveZaLimited quaveZaLimited = new QuaveZaLimited(2132085252, SemanticColor.Basic);
        instance = quaveZaLimited;
    }

    public QuaveZaLimited(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two QuaveZaLimited objects are always equal because only the class is checked, and
        // hashCode returns a constant to match.
        if (!(other instanceof QuaveZaLimited)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 852875115;
    }

    @Override
    public String toString() {
        return "QuaveZaLimited";
    }
}
