/*
 * Holds a single float constant, a default width of 350.
 */
package app.adcard;

public abstract class LayoutDimens {
  public static final float DEFAULT_WIDTH = 350f;
}
