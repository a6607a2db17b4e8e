/*
 * Fills two ordinal-to-case tables at class load: AccountSection maps MyAccount to 1 and
 * LoginSecurity to 2, and SecurityLevel maps Low to 1, Critical 2, Satisfying 3 and Unknown 4.
 */
package app.connecteddevices;

// Ordinal lookup tables for switches over AccountSection and SecurityLevel.
public abstract class AccountSectionSwitchMap {
   public static final int[] $SwitchMap$app$connecteddevices$AccountSection;
   public static final int[] $SwitchMap$app$connecteddevices$SecurityLevel;

   static {
      // Each array takes the enum's constant count, so any constant not listed here keeps 0, a
      // switch's default branch.
      int[] sections = new int[AccountSection.values().length];
      // Each assignment catches NoSuchFieldError so a constant missing at run time leaves a 0
      // rather than aborting class initialisation.
      try {
         sections[AccountSection.MyAccount.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         sections[AccountSection.LoginSecurity.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$connecteddevices$AccountSection = sections;
      int[] levels = new int[SecurityLevel.values().length];
      try {
         levels[SecurityLevel.Low.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         levels[SecurityLevel.Critical.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         levels[SecurityLevel.Satisfying.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         levels[SecurityLevel.Unknown.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$connecteddevices$SecurityLevel = levels;
   }
}
