/*
 * Holds one ValidateCodeComposables reference in a final field that the constructor assigns once.
 */
package accountblocked.nav;

import app.dallano.ValidateCodeComposables;

public final class ServiceHolder {
    public final ValidateCodeComposables service;

    public ServiceHolder(ValidateCodeComposables validateCodeComposables) {
        this.service = validateCodeComposables;
    }
}
