/*
 * Defines a BooleanFlagBase flag whose default is false, shared through INSTANCE.
 */
package app.featureflags;

public final class CgDmWarrantyPrePayinRealOpeningFlag extends BooleanFlagBase {


   public static final CgDmWarrantyPrePayinRealOpeningFlag INSTANCE = new CgDmWarrantyPrePayinRealOpeningFlag(false);

   public CgDmWarrantyPrePayinRealOpeningFlag(boolean defaultValue) {
      super(defaultValue);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CgDmWarrantyPrePayinRealOpeningFlag)) return false;
      return true;
   }

   /**
    * The hashCode is a fixed constant. That is enough because equals treats all instances of this
    * class as one value.
    */
   @Override
   public final int hashCode() {
      return -1078512129;
   }

   @Override
   public final String toString() {
      return "CgDmWarrantyPrePayinRealOpening";
   }
}
