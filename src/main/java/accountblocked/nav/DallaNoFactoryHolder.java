/*
 * Immutable holder for one ValidateCodeComposables reference, set once in the constructor.
 */
package accountblocked.nav;

import app.dallano.ValidateCodeComposables;

public final class DallaNoFactoryHolder {
    public final ValidateCodeComposables factory;

    public DallaNoFactoryHolder(ValidateCodeComposables factory) {
        this.factory = factory;
    }
}
