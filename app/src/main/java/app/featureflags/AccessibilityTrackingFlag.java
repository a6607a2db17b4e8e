/*
 * Defines one FeatureFlag2 with the key "enable_accessibility_tracking" and a description, shared
 * through the INSTANCE field.
 */
package app.featureflags;

public final class AccessibilityTrackingFlag extends FeatureFlag2 {


   public static final AccessibilityTrackingFlag INSTANCE = new AccessibilityTrackingFlag("enable_accessibility_tracking", "Enables screen reader and contrast tracking");

   public AccessibilityTrackingFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof AccessibilityTrackingFlag)) return false;
      // Any two instances are equal by class alone, because key and description are never
      // compared. Null fails the instanceof test above.
      return true;
   }

   @Override
   public final int hashCode() {
      return -1950894309;
   }

   @Override
   public final String toString() {
      return "AccessibilityTracking";
   }
}
