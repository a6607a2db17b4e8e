/*
 * Fills two int tables at class load, indexed by the ordinals of AdOptionsId and AdOptionsCardId,
 * that give each listed constant a case number counted from 1 in the order written. A table is
 * sized from its enum's values(), so any ordinal indexes it. Unlisted constants stay 0, as do
 * constants whose lookup throws NoSuchFieldError because the enum lacks them at run time, and the
 * class still loads.
 */
package adoptions2;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;
import fr.ixvator.libraries.adoptions.core.AdOptionsId;

public abstract class AdOptionsSwitchMap {
   // Map each enum ordinal to its case index.
   public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId;
   public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;

   static {
      // Thirteen option cases, from PackPhotoSupp 1 to VacationRentalsPack 13.
      int[] optionOrdinals = new int[AdOptionsId.values().length];
      try {
         optionOrdinals[AdOptionsId.PackPhotoSupp.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.AdInsertion.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.AdEdition.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.RealEstateTopVisibility.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         // The four bump options take the consecutive numbers 5 to 8, ImmediateBump first and
         // WeeklyBump60 last.
         optionOrdinals[AdOptionsId.ImmediateBump.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.DailyBump7.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.DailyBump30.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.WeeklyBump60.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         // TopAd is 9 and TopAd30 is 10, the pair that toAdOptionIds returns for the TopAd card.
         optionOrdinals[AdOptionsId.TopAd.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.TopAd30.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.Urgent.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.Highlight.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.VacationRentalsPack.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId = optionOrdinals;
      // Five card cases, TopAd 1, Bump 2, Urgent 3, Vacation 4, Highlight 5, the same order as the
      // branches of toAdOptionIds.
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
