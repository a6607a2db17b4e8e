/*
 * Abstract view state holding a message resource id and a semantic color, both fixed at
 * construction for every subclass.
 */
package addetail.state;

import app.snackbar.SemanticColor;

public abstract class ResultState implements ViewState {
    public final int messageResId;
    public final SemanticColor semanticColor;

    public ResultState(int messageResId, SemanticColor semanticColor) {
        this.messageResId = messageResId;
        this.semanticColor = semanticColor;
    }
}
