/*
 * Holds shared int id arrays as constants; noIds has zero length rather than being null, so
 * callers need no null check.
 */
package app.ui.styleids;

public abstract class StyleableIds {
    public static final int[] bannerIds = {2130968576, 2130969025};
    public static final int[] cardIds = {2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582};
    public static final int[] noIds = new int[0];
}
