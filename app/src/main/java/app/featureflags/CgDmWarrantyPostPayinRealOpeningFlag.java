/*
 * Defines a BooleanFlagBase flag that defaults to false, reachable through the shared INSTANCE
 * field.
 */
package app.featureflags;

public final class CgDmWarrantyPostPayinRealOpeningFlag extends BooleanFlagBase {


   public static final CgDmWarrantyPostPayinRealOpeningFlag INSTANCE = new CgDmWarrantyPostPayinRealOpeningFlag(false);

   public CgDmWarrantyPostPayinRealOpeningFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Any instance equals any other instance of this class. A second one built with true still
    * compares equal to INSTANCE.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CgDmWarrantyPostPayinRealOpeningFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 903918846;
   }

   @Override
   public final String toString() {
      return "CgDmWarrantyPostPayinRealOpening";
   }
}
