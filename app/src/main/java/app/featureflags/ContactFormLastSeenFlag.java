/*
 * Defines a FeatureFlag2 under the key "last_seen", whose toString name differs from that key.
 */
package app.featureflags;

public final class ContactFormLastSeenFlag extends FeatureFlag2 {


   public static final ContactFormLastSeenFlag INSTANCE = new ContactFormLastSeenFlag("last_seen", "Enable last seen feature in contact form");

   public ContactFormLastSeenFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Instances compare equal by class alone, so key and description never affect equality or the
    * constant hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ContactFormLastSeenFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -204403672;
   }

   @Override
   public final String toString() {
      return "ContactFormLastSeen";
   }
}
