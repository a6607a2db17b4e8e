/*
 * Stateless action value with one shared instance, created in the static block from a fixed resId
 * and Success severity.
 */
package quaveza;

import app.snackbar.SemanticColor;

public final class DeleteAction extends QuaveZaAction2 {
    public static final DeleteAction instance;

    static {
        DeleteAction deleteAction = new DeleteAction(2132085314, SemanticColor.Success);
        instance = deleteAction;
    }

    public DeleteAction(int resId, SemanticColor semanticColor) {
        super(resId, semanticColor);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone, so any DeleteAction equals any other even if built with
        // different arguments. This keeps equals consistent with the fixed hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1356319163;
    }

    @Override
    public String toString() {
        return "Delete";
    }
}
