/*
 * Defines a BooleanFlagBase flag that defaults to false, exposed through the shared INSTANCE
 * field.
 */
package app.featureflags;

public final class DenyAvailabilityEndpointMigrationFlag extends BooleanFlagBase {


   public static final DenyAvailabilityEndpointMigrationFlag INSTANCE = new DenyAvailabilityEndpointMigrationFlag(false);

   public DenyAvailabilityEndpointMigrationFlag(boolean defaultValue) {
      super(defaultValue);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DenyAvailabilityEndpointMigrationFlag)) return false;
      // Reached only for another instance of this class, which counts as equal without comparing
      // any stored default.
      return true;
   }

   @Override
   public final int hashCode() {
      return -98683289;
   }

   @Override
   public final String toString() {
      return "DenyAvailabilityEndpointMigration";
   }
}
