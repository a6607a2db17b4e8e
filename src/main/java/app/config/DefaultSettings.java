/*
 * Holds one shared AutofillDispatcher, built with argument 9 when the class loads.
 */
package app.config;

import app.autofill.AutofillDispatcher;

public final class DefaultSettings {

    public static final AutofillDispatcher defaultConfig = new AutofillDispatcher(9);

}
