/*
 * Stores one ValidateCodeComposables reference, set once in the constructor and never replaced.
 */
package app.navigation9;

import app.dallano.ValidateCodeComposables;

public final class StateHolder {
    public final ValidateCodeComposables delegate;

    public StateHolder(ValidateCodeComposables validateCodeComposables) {
        this.delegate = validateCodeComposables;
    }
}
