/*
 * Provides one CompositionLocalKey whose default is a DismissAction built with the argument 7.
 */
package ui.theme;

import actions.DismissAction;
import app.compose.runtime.CompositionLocalKey;

public abstract class SparkLocals {
    public static final CompositionLocalKey dismissLocal;

    static {
        DismissAction dismissAction = new DismissAction(7);
        dismissLocal = new CompositionLocalKey(dismissAction);
    }
}
