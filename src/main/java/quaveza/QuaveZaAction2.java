/*
 * Abstract base for the QuaveZa action values. It stores an int resId and a SemanticColor
 * severity, both set once at construction.
 */
package quaveza;

import app.snackbar.SemanticColor;

public abstract class QuaveZaAction2 implements QuaveZaBase {
    public final int resId;
    public final SemanticColor severity;

    public QuaveZaAction2(int resId, SemanticColor semanticColor) {
        this.resId = resId;
        this.severity = semanticColor;
    }
}
