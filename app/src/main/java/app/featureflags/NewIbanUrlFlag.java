/*
 * Defines a BooleanFlagBase flag whose default is true, unlike the other BooleanFlagBase flags
 * here.
 */
package app.featureflags;

public final class NewIbanUrlFlag extends BooleanFlagBase {


   public static final NewIbanUrlFlag INSTANCE = new NewIbanUrlFlag(true);

   public NewIbanUrlFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Equality ignores that default, so any instance of this class equals INSTANCE.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof NewIbanUrlFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 1743858420;
   }

   @Override
   public final String toString() {
      return "NewIbanUrl";
   }
}
