/*
 * Abstract base that gives each action a string resource id and a color, both fixed at
 * construction.
 */
package dallanix;

import app.snackbar.SemanticColor;

public abstract class AdActionBase implements AdAction {

    public final int messageRes;
    public final SemanticColor type;

    public AdActionBase(int messageRes, SemanticColor type) {
        this.messageRes = messageRes;
        this.type = type;
    }
}
