/*
 * Defines a FeatureFlag2 under the key "pro_solicitation_warning", exposed through INSTANCE, with
 * equality by class only.
 */
package app.featureflags;

public final class ContactFormProSolicitationWarningFlag extends FeatureFlag2 {


   public static final ContactFormProSolicitationWarningFlag INSTANCE = new ContactFormProSolicitationWarningFlag("pro_solicitation_warning", "Enable solicitation warning for pro user");

   public ContactFormProSolicitationWarningFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ContactFormProSolicitationWarningFlag)) return false;
      return true;
   }

   /**
    * The constant hash fits equals, which treats all instances of this class alike. A copy built
    * with another key would share both the hash and equality.
    */
   @Override
   public final int hashCode() {
      return -795082106;
   }

   @Override
   public final String toString() {
      return "ContactFormProSolicitationWarning";
   }
}
