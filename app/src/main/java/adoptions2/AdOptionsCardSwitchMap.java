/*
 * Builds a table when the class loads that maps each card id's ordinal to a case number from 1 to
 * 5 for switch statements. Unlisted ids stay 0. A card id missing at run time leaves its slot 0,
 * because each store catches NoSuchFieldError on its own.
 */
package adoptions2;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public abstract class AdOptionsCardSwitchMap {
   // Maps each card id ordinal to its case index.
   public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;

   static {
      int[] cardOrdinals = new int[AdOptionsCardId.values().length];
      try {
         cardOrdinals[AdOptionsCardId.TopAd.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[AdOptionsCardId.Bump.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[AdOptionsCardId.Urgent.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[AdOptionsCardId.Vacation.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[AdOptionsCardId.Highlight.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId = cardOrdinals;
   }
}
