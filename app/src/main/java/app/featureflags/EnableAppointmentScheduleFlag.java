/*
 * Defines a BooleanFlagBase flag with a default of false, shared through INSTANCE.
 */
package app.featureflags;

public final class EnableAppointmentScheduleFlag extends BooleanFlagBase {


   public static final EnableAppointmentScheduleFlag INSTANCE = new EnableAppointmentScheduleFlag(false);

   public EnableAppointmentScheduleFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Equality ignores the default: an instance built with true still equals INSTANCE, and both
    * return the same constant hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EnableAppointmentScheduleFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 438872437;
   }

   @Override
   public final String toString() {
      return "EnableAppointmentSchedule";
   }
}
