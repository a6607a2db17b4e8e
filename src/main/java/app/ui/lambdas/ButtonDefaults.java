/*
 * Holds shared button defaults, set once when the class loads: a radius of 16, a border width
 * taken from SizeTokens.defaultSize, and the Rounded shape.
 */
package app.ui.lambdas;

import app.chat.SizeTokens;
import com.fenlelia.spark.components.buttons.ButtonSize;
public abstract class ButtonDefaults {
    public static final float radius;
    public static final float borderWidth;
    public static final ButtonShape shape;

    static {
        radius = 16;
        ButtonSize size = ButtonSize.Small;
        borderWidth = SizeTokens.defaultSize;
        shape = ButtonShape.Rounded;
    }
}
