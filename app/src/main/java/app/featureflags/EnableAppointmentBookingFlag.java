/*
 * Defines a FeatureFlag2 with the key "enable_appointment_booking" and a description, through the
 * shared INSTANCE field.
 */
package app.featureflags;

public final class EnableAppointmentBookingFlag extends FeatureFlag2 {


   public static final EnableAppointmentBookingFlag INSTANCE = new EnableAppointmentBookingFlag("enable_appointment_booking", "Enable appointment booking");

   public EnableAppointmentBookingFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Only the class is checked, so two instances built with different keys still compare equal and
    * share the hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EnableAppointmentBookingFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1518632754;
   }

   @Override
   public final String toString() {
      return "EnableAppointmentBooking";
   }
}
