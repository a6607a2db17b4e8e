/*
 * Holds one icon size constant, 48, stored as a float.
 */
package app.ui3;

public abstract class IconDimensions {
    public static final float iconSize = 48;
}
