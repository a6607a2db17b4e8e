/*
 * Single shared instance of this MovingInDateUtils subtype.
 */
package app.content2;

import app.ui.support.MovingInDateUtils;

public final class SecondaryButtonStyle extends MovingInDateUtils {
    public static final SecondaryButtonStyle instance = new SecondaryButtonStyle();
}
