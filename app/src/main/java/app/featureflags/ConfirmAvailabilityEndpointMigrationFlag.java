/*
 * Defines a boolean flag on BooleanFlagBase with a default of false, exposed as the shared
 * INSTANCE.
 */
package app.featureflags;

public final class ConfirmAvailabilityEndpointMigrationFlag extends BooleanFlagBase {


   public static final ConfirmAvailabilityEndpointMigrationFlag INSTANCE = new ConfirmAvailabilityEndpointMigrationFlag(false);

   public ConfirmAvailabilityEndpointMigrationFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Only identity or class membership is checked. The default passed to the constructor plays no
    * part in equality.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ConfirmAvailabilityEndpointMigrationFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -981300439;
   }

   @Override
   public final String toString() {
      return "ConfirmAvailabilityEndpointMigration";
   }
}
