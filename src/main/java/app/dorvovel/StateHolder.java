/*
 * Wraps one ValidateCodeComposables reference, fixed at construction in a final field.
 */
package app.dorvovel;

import app.dallano.ValidateCodeComposables;

public final class StateHolder {

    public final ValidateCodeComposables state;

    public StateHolder(ValidateCodeComposables validateCodeComposables) {
        this.state = validateCodeComposables;
    }

}
