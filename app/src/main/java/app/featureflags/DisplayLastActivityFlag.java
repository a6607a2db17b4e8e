/*
 * Defines a FeatureFlag2 with the key "display_last_activity" and a description, shared through
 * INSTANCE.
 */
package app.featureflags;

public final class DisplayLastActivityFlag extends FeatureFlag2 {


   public static final DisplayLastActivityFlag INSTANCE = new DisplayLastActivityFlag("display_last_activity", "Display last activity if available");

   public DisplayLastActivityFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality depends only on the runtime class. Key and description are ignored, which matches
    * the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DisplayLastActivityFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -193656198;
   }

   @Override
   public final String toString() {
      return "DisplayLastActivity";
   }
}
