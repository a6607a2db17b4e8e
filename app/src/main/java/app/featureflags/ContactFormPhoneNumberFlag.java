/*
 * Defines a FeatureFlag2 with the key "contact_form_phone_number" and a description, exposed
 * through INSTANCE.
 */
package app.featureflags;

public final class ContactFormPhoneNumberFlag extends FeatureFlag2 {


   public static final ContactFormPhoneNumberFlag INSTANCE = new ContactFormPhoneNumberFlag("contact_form_phone_number", "Add phone number field to ContactForm");

   public ContactFormPhoneNumberFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      // Null and other flag types fail here. Any other instance of this class passes, whatever key
      // or description it holds.
      if (!(o instanceof ContactFormPhoneNumberFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 119861504;
   }

   @Override
   public final String toString() {
      return "ContactFormPhoneNumber";
   }
}
