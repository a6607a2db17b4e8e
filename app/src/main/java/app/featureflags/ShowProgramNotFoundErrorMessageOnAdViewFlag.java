/*
 * Defines a BooleanFlagBase flag that defaults to false, exposed through the shared INSTANCE.
 */
package app.featureflags;

public final class ShowProgramNotFoundErrorMessageOnAdViewFlag extends BooleanFlagBase {


   public static final ShowProgramNotFoundErrorMessageOnAdViewFlag INSTANCE = new ShowProgramNotFoundErrorMessageOnAdViewFlag(false);

   public ShowProgramNotFoundErrorMessageOnAdViewFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Any instance of this class equals any other, even one built with true, so equality says
    * nothing about the default. The hashCode is constant to match.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ShowProgramNotFoundErrorMessageOnAdViewFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -842128720;
   }

   @Override
   public final String toString() {
      return "ShowProgramNotFoundErrorMessageOnAdView";
   }
}
