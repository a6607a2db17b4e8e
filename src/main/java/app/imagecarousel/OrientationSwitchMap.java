/*
 * Maps ImageRatio ordinals to case numbers when the class loads: PORTRAIT gets 1, SQUARE 2 and any
 * other ratio 0. A ratio absent at run time leaves its slot 0.
 */
package app.imagecarousel;

import ratio.ImageRatio;

public abstract class OrientationSwitchMap {
   // Maps each ratio ordinal to its case index.
   public static final int[] $SwitchMap$ratio$ImageRatio;

   static {
      int[] ratioOrdinals = new int[ImageRatio.values().length];
      try {
         ratioOrdinals[ImageRatio.PORTRAIT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ratioOrdinals[ImageRatio.SQUARE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ratio$ImageRatio = ratioOrdinals;
   }
}
