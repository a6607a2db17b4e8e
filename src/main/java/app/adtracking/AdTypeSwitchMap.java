/*
 * Builds two ordinal-indexed tables that turn enum constants into small case numbers. The
 * OldAdType table maps OFFER 1, LET 2, APPLICATION 3 and RENT 4. The AdContentType table maps
 * NATIVE 1 and SPONSORED_ARTICLE_VIDEO_SECTION 2. Both are filled once, in the static initializer.
 */
package app.adtracking;

import adcontent.AdContentType;

import fr.ixvator.core.references.OldAdType;

public abstract class AdTypeSwitchMap {
   public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;
   public static final int[] $SwitchMap$adcontent$AdContentType;

   static {
      // The array is sized from values(), so every ordinal fits; constants not set below read as
      // 0.
      int[] oldAdTypes = new int[OldAdType.values().length];

      // A constant absent from the enum at run time throws NoSuchFieldError; catching it leaves
      // that slot at 0 and lets the class still load.
      try {
         oldAdTypes[OldAdType.OFFER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         oldAdTypes[OldAdType.LET.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         oldAdTypes[OldAdType.APPLICATION.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         oldAdTypes[OldAdType.RENT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$fr$ixvator$core$references$OldAdType = oldAdTypes;

      // The second table is built the same way but is independent, so a gap in one enum does not
      // affect the other.
      int[] contentTypes = new int[AdContentType.values().length];

      try {
         contentTypes[AdContentType.NATIVE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         contentTypes[AdContentType.SPONSORED_ARTICLE_VIDEO_SECTION.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$adcontent$AdContentType = contentTypes;
   }
}
