/*
 * Maps the ordinal of each ScreenDensity from HDPI to XXXHDPI onto case numbers 1 to 4; any other
 * density keeps 0.
 */
package density;

import imagedensity.ScreenDensity;

/** Таблица соответствия для switch по ScreenDensity. */
public abstract class DensitySwitchMap {

  public static final int[] $SwitchMap$imagedensity$ScreenDensity;

  static {
    int[] map = new int[ScreenDensity.values().length];
    // A constant missing from the loaded enum is skipped rather than failing class setup.
    try {
      map[ScreenDensity.HDPI.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ScreenDensity.XHDPI.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ScreenDensity.XXHDPI.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[ScreenDensity.XXXHDPI.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$imagedensity$ScreenDensity = map;
  }
}
