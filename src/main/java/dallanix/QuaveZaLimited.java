/*
 * Action type with its own message resource and the Basic color, shared through INSTANCE and
 * printed as "QuaveZaLimited".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class QuaveZaLimited extends AdActionBase {

    public static final QuaveZaLimited INSTANCE = new QuaveZaLimited(2132085252, SemanticColor.Basic);

    public QuaveZaLimited(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the class, so instances built with other values still equal
        // INSTANCE.
        return obj instanceof QuaveZaLimited;
    }

    @Override
    public final int hashCode() {
        return -1928930294;
    }

    @Override
    public final String toString() {
        return "QuaveZaLimited";
    }
}
