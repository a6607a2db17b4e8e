/*
 * Exposes a CompositionLocalKey whose default value is StyleDefaults.DEFAULT_STYLE.
 */
package app.style;

import app.compose.runtime.CompositionLocalKey;

public abstract class DefaultStyles {
    public static final CompositionLocalKey defaultStyle = new CompositionLocalKey(StyleDefaults.DEFAULT_STYLE);
}
