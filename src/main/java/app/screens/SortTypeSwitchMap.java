/*
 * Builds a lookup array at class initialization that turns a SortOption ordinal into a case number
 * from 1 to 8 for a switch.
 */
package app.screens;

import sorting.SortOption;

// Ordinal-to-case table for switches over SortOption.
public abstract class SortTypeSwitchMap {
  public static final int[] $SwitchMap$sorting$SortOption;

  static {
      // Sized to the constant count so any ordinal indexes safely. Any options not listed keep 0
      // and match no case.
      int[] mapping = new int[SortOption.values().length];

      try {
          // Each entry has its own try, so a SortOption constant missing at runtime costs only its
          // own slot rather than the whole table.
          mapping[SortOption.SortByDateAsc.ordinal()] = 1;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortByDateDesc.ordinal()] = 2;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortByPriceAsc.ordinal()] = 3;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortByPriceDesc.ordinal()] = 4;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortByRelevance.ordinal()] = 5;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortBySalaryAsc.ordinal()] = 6;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortBySalaryDesc.ordinal()] = 7;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[SortOption.SortByDistance.ordinal()] = 8;
      } catch (java.lang.NoSuchFieldError e) {}

      $SwitchMap$sorting$SortOption = mapping;
    }
}
