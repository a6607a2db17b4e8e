/*
 * Holds one Android Application reference, fixed at construction, for code that needs it.
 */
package application.holders;

import android.app.Application;

public final class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
