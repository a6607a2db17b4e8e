/*
 * Base for consent events that carry a string resource id and a SemanticColor status; subclasses
 * fix both through this constructor.
 */
package app.consent4;

import app.snackbar.SemanticColor;

public abstract class ConsentEvent implements ConsentAction {
    public final int messageResId;
    public final SemanticColor status;

    public ConsentEvent(int messageResId, SemanticColor semanticColor) {
        this.messageResId = messageResId;
        this.status = semanticColor;
    }
}
