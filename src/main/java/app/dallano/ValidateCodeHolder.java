/*
 * Holds one ValidateCodeViewModel reference, fixed at construction, and adds no behavior.
 */
package app.dallano;

import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel;

public final class ValidateCodeHolder {

    public final ValidateCodeViewModel validateCode;

    public ValidateCodeHolder(ValidateCodeViewModel validateCodeViewModel) {
        this.validateCode = validateCodeViewModel;
    }
}
