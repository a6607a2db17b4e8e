/*
 * Unpause action value kept as a single static instance, built from a fixed resId and Success
 * severity, as PauseAction is.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class UnpauseAction extends QuaveZaAction2 {
    public static final UnpauseAction instance;

    static {
        UnpauseAction unpauseAction = new UnpauseAction(2132085317, SemanticColor.Success);
        instance = unpauseAction;
    }

    public UnpauseAction(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any other UnpauseAction whatever its fields hold, since only the class is
        // tested; the constant hashCode matches this.
        if (!(other instanceof UnpauseAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -927288925;
    }

    @Override
    public String toString() {
        return "Unpause";
    }
}
