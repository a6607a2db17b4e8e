/*
 * Builds an int table indexed by PriorityLevel ordinal once, at class load. It holds 1 for Medium,
 * 2 for Low and 3 for High, so a switch over the table sends Low to case 2.
 */
package badges;

import priority2.PriorityLevel;

// Maps PriorityLevel ordinals to switch case indices.
public abstract class ResponsivenessSwitchMap {
   public static final int[] $SwitchMap$priority2$PriorityLevel;

   static {
      int[] ordinals = new int[PriorityLevel.values().length];
      // Each entry has its own guard, so a constant that is missing at runtime only leaves its
      // slot at 0 and doesn't stop the others from being filled.
      try {
         ordinals[PriorityLevel.Medium.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[PriorityLevel.Low.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[PriorityLevel.High.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$priority2$PriorityLevel = ordinals;
   }
}
