/*
 * Shared defaults set once at class load: padding 12 and WidgetSize.End.
 */
package app.ui.layout;

public abstract class LayoutDefaults {
    public static final float defaultPadding;
    public static final WidgetSize defaultSize;

    static {
        defaultPadding = 12;
        defaultSize = WidgetSize.End;
    }
}
