/*
 * Pause action value: one instance made when the class loads, pairing a fixed resId with Success
 * severity.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class PauseAction extends QuaveZaAction2 {
    public static final PauseAction instance;

    static {
        PauseAction pauseAction = new PauseAction(2132085316, SemanticColor.Success);
        instance = pauseAction;
    }

    public PauseAction(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is compared, so separately constructed PauseAction objects still count as
        // equal and share the constant hash.
        if (!(other instanceof PauseAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1833895396;
    }

    @Override
    public String toString() {
        return "Pause";
    }
}
