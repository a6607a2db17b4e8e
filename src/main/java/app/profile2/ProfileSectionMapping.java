/*
 * Builds a table indexed by ProfileSection ordinal that gives PROFILE the code 1 and
 * AWARENESS_BANNER the code 2. Other sections stay 0, and a constant missing at load time is
 * skipped by catching NoSuchFieldError.
 */
package app.profile2;

import app.profile5.ProfileSection;

public abstract class ProfileSectionMapping {
   public static final int[] $SwitchMap$app$profile$ProfileSection;

   static {
      int[] mapping = new int[ProfileSection.values().length];

      try {
         mapping[ProfileSection.PROFILE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[ProfileSection.AWARENESS_BANNER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$app$profile$ProfileSection = mapping;
   }
}
