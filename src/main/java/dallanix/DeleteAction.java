/*
 * Action type with its own message resource and the Success color, shared through INSTANCE and
 * printed as "Delete".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class DeleteAction extends AdActionBase {

    public static final DeleteAction INSTANCE = new DeleteAction(2132085314, SemanticColor.Success);

    public DeleteAction(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DeleteAction equals any other, whatever its resource or color, so the fixed hash
        // stays consistent.
        return obj instanceof DeleteAction;
    }

    @Override
    public final int hashCode() {
        return 1214011620;
    }

    @Override
    public final String toString() {
        return "Delete";
    }
}
