/*
 * Lists five eligibility outcomes, each tagged with an int code, and exposes them as an
 * EnumEntries list built once from values().
 */
package app.appointment;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EligibilityResult
   {
   NotEligible(0),
   WrongEstimation(1),
   NoDocuments(2),
   NoSell(3),
   None(4);

   public static EnumEntries getEntries()
      {
      return $ENTRIES;
      }

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(EligibilityResult.values());
   public static final EligibilityResultCompanion Companion = new EligibilityResultCompanion();
   /**
    * Codes are set by hand as 0 to 4 and equal ordinal(), but reordering constants would change
    * ordinal() and not getValue().
    */
   private final int value;

   private EligibilityResult(int value)
      {
      this.value=value;
      }

   public final int getValue()
      {
      return value;
      }

   public static final class EligibilityResultCompanion
      {
      }
   }
