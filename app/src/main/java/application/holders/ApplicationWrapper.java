/*
 * Immutable holder for a single Android Application instance, set in the constructor.
 */
package application.holders;

import android.app.Application;

public final class ApplicationWrapper {
    public final Application application;

    public ApplicationWrapper(Application application) {
        this.application = application;
    }
}
