/*
 * Defines a FeatureFlag2 with the key "notification_center_messaging" and a description, shared
 * through INSTANCE.
 */
package app.featureflags;

public final class NotificationCenterMessagingFlag extends FeatureFlag2 {


   public static final NotificationCenterMessagingFlag INSTANCE = new NotificationCenterMessagingFlag("notification_center_messaging", "Add the notification center to messaging");

   public NotificationCenterMessagingFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof NotificationCenterMessagingFlag)) return false;
      return true;
   }

   /**
    * A constant hash suits equals, which counts every instance of this class as equal regardless
    * of key or description.
    */
   @Override
   public final int hashCode() {
      return -350638185;
   }

   @Override
   public final String toString() {
      return "NotificationCenterMessaging";
   }
}
