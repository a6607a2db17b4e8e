/*
 * Defines a FeatureFlag2 with the key "display_notifications". The class name and toString differ
 * from that key.
 */
package app.featureflags;

public final class DisplayMessagingNotificationsFlag extends FeatureFlag2 {


   public static final DisplayMessagingNotificationsFlag INSTANCE = new DisplayMessagingNotificationsFlag("display_notifications", "Display messaging notification on all screens besides messaging");

   public DisplayMessagingNotificationsFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Any object of this class equals any other, while null and other types fail the instanceof
    * test. The hashCode stays constant to match.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DisplayMessagingNotificationsFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -378073927;
   }

   @Override
   public final String toString() {
      return "DisplayMessagingNotifications";
   }
}
