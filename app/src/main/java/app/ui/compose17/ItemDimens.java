/*
 * Holds two float constants, an item size of 32 and a spacing of 8, assigned once when the class
 * loads.
 */
package app.ui.compose17;

import com.fenlelia.spark.components.buttons.ButtonSize;

public abstract class ItemDimens {
    public static final float ItemSize;
    public static final float ItemSpacing;

    static {
        ItemSize = 32;
        ButtonSize buttonSize = ButtonSize.Small;
        ItemSpacing = 8;
    }
}
