/*
 * Builds two lookup tables when the class loads, one per enum type, turning a constant's ordinal
 * into a small case number for switch statements. Each table is sized to the enum's current
 * values() length, so an ordinal indexes it directly, and any constant not listed keeps the
 * default 0, which matches no case. Each store sits in its own try, so a constant absent from the
 * loaded enum raises NoSuchFieldError for that entry only and the rest still fill in. Each public
 * static final field is assigned only after its array is fully filled.
 */
package adoptions2;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;
import fr.ixvator.libraries.adoptions.core.AdOptionsId;

/**
 * Same option ids as AdOptionsSwitchMap but numbered in a different order, so case indexes must
 * not be shared between the two tables.
 */
public abstract class AdOptionsAltSwitchMap {
   // Map each enum ordinal to its case index.
   public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId;
   /**
    * Card table: TopAd gets 1 through Highlight 5. These numbers are independent of the option
    * table, even where names such as TopAd and Urgent appear in both.
    */
   public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;

   static {
      // Here PackPhotoSupp is 1 and AdInsertion 13, whereas AdOptionsSwitchMap gives AdInsertion
      // 2.
      int[] optionOrdinals = new int[AdOptionsId.values().length];
      try {
         optionOrdinals[AdOptionsId.PackPhotoSupp.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.ImmediateBump.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.DailyBump7.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.DailyBump30.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.WeeklyBump60.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.TopAd.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.TopAd30.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.Urgent.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.Highlight.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.VacationRentalsPack.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.RealEstateTopVisibility.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.AdEdition.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         optionOrdinals[AdOptionsId.AdInsertion.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId = optionOrdinals;
      // The card enum's table is filled the same way, with its own array sized to that enum.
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
