/*
 * Defines a BooleanFlagBase flag that defaults to false, shared through INSTANCE.
 */
package app.featureflags;

public final class CancelEndpointMigrationFlag extends BooleanFlagBase {


   public static final CancelEndpointMigrationFlag INSTANCE = new CancelEndpointMigrationFlag(false);

   public CancelEndpointMigrationFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Equality is by class only: every instance equals every other, and the constant hashCode below
    * agrees with that.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CancelEndpointMigrationFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 1420050452;
   }

   @Override
   public final String toString() {
      return "CancelEndpointMigration";
   }
}
