/*
 * Single shared instance of this MovingInDateUtils subtype.
 */
package app.content2;

import app.ui.support.MovingInDateUtils;

public final class PrimaryButtonStyle extends MovingInDateUtils {
    public static final PrimaryButtonStyle instance = new PrimaryButtonStyle();
}
