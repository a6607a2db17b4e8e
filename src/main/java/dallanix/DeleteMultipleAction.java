/*
 * Action type with its own message resource and the Success color, shared through INSTANCE and
 * printed as "DeleteMultiple".
 */
package dallanix;

import app.snackbar.SemanticColor;

public final class DeleteMultipleAction extends AdActionBase {

    public static final DeleteMultipleAction INSTANCE = new DeleteMultipleAction(2132085313, SemanticColor.Success);

    public DeleteMultipleAction(int messageRes, SemanticColor type) {
        super(messageRes, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the class and ignores resource and color, which lets one constant
        // hash serve every instance.
        return obj instanceof DeleteMultipleAction;
    }

    @Override
    public final int hashCode() {
        return -364232940;
    }

    @Override
    public final String toString() {
        return "DeleteMultiple";
    }
}
