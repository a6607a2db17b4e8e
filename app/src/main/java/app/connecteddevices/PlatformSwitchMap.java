/*
 * Builds a lookup table once, when the class is loaded, that turns each Platform ordinal into a
 * case number: WEB 1, UNKNOWN 2, ANDROID 3, IOS 4.
 */
package app.connecteddevices;

import app.model.device.Platform;

// Ordinal lookup table for switches over Platform.
public abstract class PlatformSwitchMap {
   public static final int[] $SwitchMap$app$device$Platform;

   static {
      // The array is sized from the enum as it exists at runtime, and any slot not set below stays
      // 0, which matches no case.
      int[] platforms = new int[Platform.values().length];
      // Each store sits in its own try, so a constant that is absent at runtime raises
      // NoSuchFieldError, leaves only its own slot at 0 and lets the rest fill.
      try {
         platforms[Platform.WEB.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         platforms[Platform.UNKNOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         platforms[Platform.ANDROID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         platforms[Platform.IOS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$device$Platform = platforms;
   }
}
