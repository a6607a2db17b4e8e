/*
 * Defines a BooleanFlagBase flag that defaults to false, shared through INSTANCE.
 */
package app.featureflags;

public final class NewCreateUrlFlag extends BooleanFlagBase {


   public static final NewCreateUrlFlag INSTANCE = new NewCreateUrlFlag(false);

   public NewCreateUrlFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Equality is by class only: an instance built with true still equals INSTANCE and shares its
    * constant hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof NewCreateUrlFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -203225474;
   }

   @Override
   public final String toString() {
      return "NewCreateUrl";
   }
}
